/*
 * Holds the views of one of two mini player layouts under shared field names; the ConstraintLayout
 * constructor sets variant 1, the CoordinatorLayout constructor sets variant 0, and getRoot casts
 * the root by that number. Each field's type is a common supertype of what the two layouts put in
 * that slot, so durationText is an ImageView because one layout supplies an image button and the
 * other an image view.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.WidthFitSquareCardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class MiniPlayerBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View container;

  /**
   * ImageView covers both the FloatingActionButton of variant 1 and the AppCompatImageView of
   * variant 0.
   */
  public final ImageView albumArt;

  public final ImageView durationText;

  public final View nextButton;

  public final View previousButton;

  public final View progressBar;

  public final MaterialTextView artistText;

  public final MaterialTextView repeatButton;

  public final MaterialTextView shuffleButton;

  /**
   * ViewGroup covers both the FrameLayout of variant 1 and the MaterialToolbar of variant 0.
   */
  public final ViewGroup titleText;

  /**
   * Builds variant 1; its parameters follow the order in which the fields are declared, unlike the
   * variant 0 constructor.
   */
  public MiniPlayerBinding(ConstraintLayout rootView, AppCompatImageButton container,
      FloatingActionButton albumArt, AppCompatImageButton durationText,
      AppCompatSeekBar nextButton, AppCompatImageButton previousButton,
      AppCompatImageButton progressBar, MaterialTextView artistText,
      MaterialTextView repeatButton, MaterialTextView shuffleButton,
      FrameLayout titleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.container = container;
    this.albumArt = albumArt;
    this.durationText = durationText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.artistText = artistText;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Builds variant 0 with its views in a different order; callers must keep to this order, since
   * several parameters share a type such as MaterialTextView and a swap would still compile.
   */
  public MiniPlayerBinding(CoordinatorLayout rootView, AppCompatImageView albumArt,
      MaterialTextView artistText, CoordinatorLayout container,
      AppCompatImageView durationText, WidthFitSquareCardView nextButton,
      LinearLayout previousButton, MaterialButton progressBar,
      MaterialTextView repeatButton, MaterialTextView shuffleButton,
      MaterialToolbar titleText) {
    this.variant = 0;
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.artistText = artistText;
    this.container = container;
    this.durationText = durationText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
    this.titleText = titleText;
  }
}
