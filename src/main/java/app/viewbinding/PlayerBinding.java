/*
 * Holds the views of a single layout rooted at a ConstraintLayout, with images, a seek bar, and
 * text views for title, artist, album and time. The constructor stores its arguments unchanged and
 * getRoot returns the root, so the binding does no lookups or checks of its own.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class PlayerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Every image and button field in this binding is typed AppCompatImageView, so only that
     * class's methods are available on them without a cast.
     */
    public final AppCompatImageView coverImage;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView shuffleButton;
    public final AppCompatImageView repeatButton;
    public final AppCompatImageView favoriteButton;
    public final AppCompatSeekBar seekBar;
    public final AppCompatImageView prevButton;
    public final AppCompatImageView nextButton;
    public final MaterialTextView titleText;
    public final AppCompatImageView artImage;
    public final MaterialTextView artistText;
    public final MaterialTextView albumText;
    public final MaterialTextView timeText;

    /**
     * Arguments are stored in the given order with no null checks. A null passed here surfaces
     * later as a NullPointerException at the first use of that field.
     */
    public PlayerBinding(
        final ConstraintLayout rootLayout,
        final AppCompatImageView coverImage,
        final AppCompatImageView thumbnailImage,
        final AppCompatImageView shuffleButton,
        final AppCompatImageView repeatButton,
        final AppCompatImageView favoriteButton,
        final AppCompatSeekBar seekBar,
        final AppCompatImageView prevButton,
        final AppCompatImageView nextButton,
        final MaterialTextView titleText,
        final AppCompatImageView artImage,
        final MaterialTextView artistText,
        final MaterialTextView albumText,
        final MaterialTextView timeText
    ) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.favoriteButton = favoriteButton;
        this.seekBar = seekBar;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.artImage = artImage;
        this.artistText = artistText;
        this.albumText = albumText;
        this.timeText = timeText;
    }

    /**
     * Returns the ConstraintLayout passed as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
