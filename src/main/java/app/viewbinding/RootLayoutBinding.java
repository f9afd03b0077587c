/*
 * Wraps a layout whose root is a single RelativeLayout with no child views bound, and returns that
 * root from getRoot.
 */
package app.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public RootLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
