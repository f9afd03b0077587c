/*
 * Holds a container, a button and a header from one of four footer layouts, and maps the
 * caller-passed variant to the root class getRoot casts to; two constructors take these views in
 * different orders and types.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FooterBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View container;

  public final TextView button;

  public final View header;

  public FooterBinding(ViewGroup rootView, View container, Button button, View header,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.header = header;
  }

  @Override
  public View getRoot() {
    // Variants 0, 1 and 2 map to LinearLayout, FrameLayout and CoordinatorLayout; any other
    // number, such as 3, maps to ConstraintLayout.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (FrameLayout) rootView;
      case 2:
        return (CoordinatorLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Here header and button are both MaterialTextView, which the TextView-typed button field
   * accepts; header comes before button in this parameter list.
   */
  public FooterBinding(ViewGroup rootView, View container, MaterialTextView header,
      MaterialTextView button, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.button = button;
  }
}
