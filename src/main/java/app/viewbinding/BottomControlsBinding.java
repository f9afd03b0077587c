/*
 * Holds the views of one of two control layouts behind one set of field names, so callers use the
 * same fields whichever layout was bound. Each constructor fixes the variant itself: the
 * ConstraintLayout one sets 1 and the LinearLayout one sets 0, and getRoot casts the root by that
 * number. The widget in a given slot differs between the two layouts, so most fields are typed as
 * plain View.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BottomControlsBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View nextButton;

  public final View playPauseButton;

  public final View previousButton;

  public final View repeatButton;

  public final View shuffleButton;

  /**
   * Typed as TextView because it holds a MaterialTextView in variant 1 and a MaterialCheckBox in
   * variant 0, and both are TextView subclasses.
   */
  public final TextView subtitleText;

  public final View titleText;

  public final MaterialTextView container;

  public final View progressSeekBar;

  /**
   * Builds the ConstraintLayout variant; the variant is fixed at 1 here rather than passed in,
   * which keeps getRoot's cast in step with the root type.
   */
  public BottomControlsBinding(ConstraintLayout rootView, AppCompatImageButton nextButton,
      AppCompatImageButton playPauseButton, AppCompatImageButton previousButton,
      AppCompatSeekBar progressSeekBar, AppCompatImageButton repeatButton,
      AppCompatImageButton shuffleButton, MaterialTextView container,
      MaterialTextView subtitleText, FrameLayout titleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
    this.progressSeekBar = progressSeekBar;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    // Variant 0 is set only by the LinearLayout constructor, so each cast below matches the root
    // that the matching constructor stored.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Builds the LinearLayout variant with variant 0; in this layout the slots hold a text input,
   * buttons and check boxes instead of image buttons and a seek bar.
   */
  public BottomControlsBinding(LinearLayout rootView,
      TextInputEditText nextButton, TextInputLayout playPauseButton,
      MaterialButton previousButton, MaterialCheckBox repeatButton,
      MaterialCheckBox shuffleButton, MaterialCheckBox subtitleText,
      MaterialCheckBox titleText, MaterialTextView container,
      MaterialButton progressSeekBar) {
    this.variant = 0;
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.container = container;
    this.progressSeekBar = progressSeekBar;
  }
}
