/*
 * Holds a root view and four container slots typed as Object, so callers must cast them back to
 * the classes they stored; the caller-passed variant decides whether getRoot returns the root as
 * is or casts it.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlayerContainersBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final View rootView;

  public final Object playbackControlsFragment;

  public final Object playerFragmentContainer;

  public final Object playerPlaybackControlsFragmentContainer;

  public final Object playerQueueSheet;

  @Override
  public View getRoot() {
    // Variant 0 returns the root uncast, 1 casts to ConstraintLayout, and any other value, such as
    // 2, casts to FrameLayout.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  public PlayerContainersBinding(View rootView, Object playbackControlsFragment,
      Object playerFragmentContainer, Object playerPlaybackControlsFragmentContainer,
      Object playerQueueSheet, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.playbackControlsFragment = playbackControlsFragment;
    this.playerFragmentContainer = playerFragmentContainer;
    this.playerPlaybackControlsFragmentContainer = playerPlaybackControlsFragmentContainer;
    this.playerQueueSheet = playerQueueSheet;
  }
}
