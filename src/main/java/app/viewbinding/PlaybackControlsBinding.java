/*
 * Binds the five playback control buttons of an already inflated layout, either through bind,
 * which looks each one up by id, or through the constructor with views and a variant supplied.
 * bind checks the ids in a fixed order and stops at the first one not found, so only that id
 * appears in the error. A binding built by bind is variant 1, for which getRoot casts to
 * ConstraintLayout; variant 0 returns the root uncast.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PlaybackControlsBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final View rootView;

  public final View nextButton;

  public final View playPauseButton;

  public final View previousButton;

  public final View repeatButton;

  public final View shuffleButton;

  /**
   * rootView must already contain the buttons, since bind only looks them up and inflates nothing.
   */
  public static PlaybackControlsBinding bind(View rootView) {
    int id;
    missingId: {
      AppCompatImageButton nextButton =
          (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
        id = R.id.nextButton;
        break missingId;
      }

      // The play/pause control is looked up as a FloatingActionButton while the other four are
      // image buttons; a view of another class at that id throws ClassCastException.
      FloatingActionButton playPauseButton =
          (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.playPauseButton);
      if (playPauseButton == null) {
        id = R.id.playPauseButton;
        break missingId;
      }

      AppCompatImageButton previousButton =
          (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.previousButton);
      if (previousButton == null) {
        id = R.id.previousButton;
        break missingId;
      }

      AppCompatImageButton repeatButton =
          (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.repeatButton);
      if (repeatButton == null) {
        id = R.id.repeatButton;
        break missingId;
      }

      AppCompatImageButton shuffleButton =
          (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.shuffleButton);
      if (shuffleButton == null) {
        id = R.id.shuffleButton;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout even though the field is a plain View.
      return new PlaybackControlsBinding((ConstraintLayout) rootView, nextButton, playPauseButton,
          previousButton, repeatButton, shuffleButton, 1);
    }
    // getResourceName turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public PlaybackControlsBinding(View rootView, View nextButton, View playPauseButton,
      View previousButton, View repeatButton, View shuffleButton, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
  }
}
