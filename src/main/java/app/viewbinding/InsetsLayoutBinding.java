/*
 * Binds one of two layouts that share a ConstraintLayout root and a set of text views; the
 * constructor used records mode 0 or 1. The five MaterialTextView fields keep the same class in
 * both layouts, so they are typed precisely. The rest are plain View because their widget class
 * differs between the two. getRoot always returns rootLayout; only the static type of the
 * expression changes by mode.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.insets.InsetsConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class InsetsLayoutBinding implements ViewBinding {
    // Which of the two layouts this binding was created for
    public final int mode;

    public final ConstraintLayout rootLayout;
    /**
     * A RecyclerView in mode 0 and an AppCompatImageButton in mode 1. Cast it by mode before
     * calling list-specific or button-specific methods.
     */
    public final View list;
    /**
     * Also a RecyclerView in mode 0, so a mode 0 binding holds two recycler views, in list and
     * playButton; in mode 1 it is an image button.
     */
    public final View playButton;
    public final View header;
    public final View actionButton;
    public final View seekBar;
    public final MaterialTextView albumText;
    public final View overlay;
    public final MaterialTextView artistText;
    public final MaterialTextView durationText;
    public final MaterialTextView titleText;
    public final MaterialTextView timeText;
    public final View footer;
    public final View container;

    /**
     * Builds mode 0 with an InsetsConstraintLayout root. Here overlay, footer and container hold
     * MaterialButton widgets, and header, actionButton and seekBar hold text views.
     */
    public InsetsLayoutBinding(
        final InsetsConstraintLayout rootLayout,
        final RecyclerView list,
        final MaterialTextView albumText,
        final MaterialTextView artistText,
        final MaterialTextView durationText,
        final MaterialTextView titleText,
        final MaterialTextView timeText,
        final MaterialButton overlay,
        final RecyclerView playButton,
        final MaterialTextView header,
        final MaterialTextView actionButton,
        final MaterialButton footer,
        final MaterialButton container,
        final MaterialTextView seekBar
    ) {
        this.mode = 0;
        this.rootLayout = rootLayout;
        this.list = list;
        this.albumText = albumText;
        this.artistText = artistText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.overlay = overlay;
        this.playButton = playButton;
        this.header = header;
        this.actionButton = actionButton;
        this.footer = footer;
        this.container = container;
        this.seekBar = seekBar;
    }

    /**
     * Both branches return the same object. The mode 0 cast succeeds because only the mode 0
     * constructor sets mode to 0, and it takes an InsetsConstraintLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return (InsetsConstraintLayout)this.rootLayout;
            }
            default: {
                return this.rootLayout;
            }
        }
    }

    /**
     * Builds mode 1. Here list, playButton and actionButton are image buttons, seekBar is a seek
     * bar, header and overlay are image views, footer is a LinearLayout and container is a
     * FrameLayout.
     */
    public InsetsLayoutBinding(
        final ConstraintLayout rootLayout,
        final AppCompatImageButton list,
        final AppCompatImageButton playButton,
        final AppCompatImageView header,
        final AppCompatImageButton actionButton,
        final AppCompatSeekBar seekBar,
        final MaterialTextView albumText,
        final AppCompatImageView overlay,
        final MaterialTextView artistText,
        final MaterialTextView durationText,
        final MaterialTextView titleText,
        final MaterialTextView timeText,
        final LinearLayout footer,
        final FrameLayout container
    ) {
        this.mode = 1;
        this.rootLayout = rootLayout;
        this.list = list;
        this.playButton = playButton;
        this.header = header;
        this.actionButton = actionButton;
        this.seekBar = seekBar;
        this.albumText = albumText;
        this.overlay = overlay;
        this.artistText = artistText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.footer = footer;
        this.container = container;
    }

}
