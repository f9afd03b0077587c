/*
 * Binds a layout whose root is a MaterialCardView holding a single AppCompatTextView, and returns
 * that card from getRoot with no variant switch.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final AppCompatTextView text;

  public CardTextBinding(MaterialCardView rootView, AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
