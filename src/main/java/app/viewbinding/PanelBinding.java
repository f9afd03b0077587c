/*
 * Holds a list view and a reset-actions button from one of two panel layouts, with the
 * caller-passed variant choosing the root class.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class PanelBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View list;

  public final View resetActionsButton;

  @Override
  public View getRoot() {
    // Variant 0 expects a MaterialCardView root; every other value casts to LinearLayout.
    switch (variant) {
      case 0:
        return (MaterialCardView) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public PanelBinding(ViewGroup rootView, View list, View resetActionsButton, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.list = list;
    this.resetActionsButton = resetActionsButton;
  }
}
