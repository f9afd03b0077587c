/*
 * Holds views from one of two app bar layouts, with the variant number telling getRoot which root
 * class to cast to.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View header;

  public final View toolbar;

  @Override
  public View getRoot() {
    // Variant 0 casts to CollapsingToolbarLayout and any other value to LinearLayout, so a root of
    // another class makes this throw ClassCastException.
    switch (variant) {
      case 0:
        return (CollapsingToolbarLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public AppBarBinding(ViewGroup rootView, View header, View toolbar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.header = header;
    this.toolbar = toolbar;
  }
}
