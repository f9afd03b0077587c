/*
 * Holds a root, a content view, a toolbar slot typed as Object and a MaterialToolbar named
 * viewContainerSettings, plus a caller-passed variant.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarHostBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final View rootView;

  public final View content;

  /**
   * Typed as Object, so callers must cast it back to whatever class was passed in.
   */
  public final Object toolbar;

  public final MaterialToolbar viewContainerSettings;

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public ToolbarHostBinding(View rootView, View content, Object toolbar,
      MaterialToolbar viewContainerSettings, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.viewContainerSettings = viewContainerSettings;
  }
}
