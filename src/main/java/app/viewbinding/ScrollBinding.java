package app.viewbinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * A scroll root wrapping a nested PlayerContainersBinding. getRoot returns only the scroll view, not the
 * nested binding's root.
 */
public final class ScrollBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final PlayerContainersBinding view;

  public ScrollBinding(NestedScrollView rootView, PlayerContainersBinding view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
