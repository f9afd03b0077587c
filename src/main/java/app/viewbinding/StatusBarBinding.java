/*
 * Holds a root and one content view, with the caller-passed variant deciding the root class.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.StatusBarView;

public final class StatusBarBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final View rootView;

  public final View content;

  @Override
  public View getRoot() {
    // Variant 0 casts to ConstraintLayout and every other value to StatusBarView, so the root
    // passed in must match the variant.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (StatusBarView) rootView;
    }
  }

  public StatusBarBinding(View rootView, View content, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
  }
}
