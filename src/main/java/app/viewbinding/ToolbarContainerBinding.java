/*
 * Holds a toolbar and a fragment container from one of three layouts; each of the three
 * constructors fixes its own variant, 1 for a FrameLayout root, 0 for a CoordinatorLayout root and
 * 2 for a root of any View type, and getRoot casts by it.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarContainerBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final View rootView;

  public final MaterialToolbar toolbar;

  public final FrameLayout fragmentContainer;

  /**
   * Stores a FragmentContainerView in the FrameLayout-typed field, which it extends.
   */
  public ToolbarContainerBinding(FrameLayout rootView, FragmentContainerView fragmentContainer,
      MaterialToolbar toolbar) {
    this.variant = 1;
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return (FrameLayout) rootView;
      default:
        return rootView;
    }
  }

  /**
   * Here the fragment container slot holds a CollapsingToolbarLayout, also a FrameLayout subclass.
   */
  public ToolbarContainerBinding(CoordinatorLayout rootView, CollapsingToolbarLayout fragmentContainer,
      MaterialToolbar toolbar) {
    this.variant = 0;
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Variant 2 leaves the root uncast in getRoot; in this parameter list the toolbar comes before
   * the container.
   */
  public ToolbarContainerBinding(View rootView, MaterialToolbar toolbar, FrameLayout fragmentContainer) {
    this.variant = 2;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }
}
