/*
 * Binds one of two layouts, each built by its own constructor that records mode 0 or 1. getRoot
 * casts container to FrameLayout for mode 0 and to LinearLayout otherwise.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.lyrics.LrcView;

import com.google.android.material.slider.Slider;

public final class LyricsBinding implements ViewBinding {
    // Which of the two layouts this binding was created for
    public final int mode;

    public final ViewGroup container;
    /**
     * An LrcView in mode 0 and a Slider in mode 1, so it must be cast according to mode.
     */
    public final View lyricsView;
    /**
     * A FrameLayout in mode 0 and a TextView in mode 1.
     */
    public final View frame;

    public LyricsBinding(
        final FrameLayout container,
        final LrcView lyricsView,
        final FrameLayout frame
    ) {
        this.mode = 0;
        this.container = container;
        this.lyricsView = lyricsView;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return (FrameLayout)this.container;
            }
            default: {
                return (LinearLayout)this.container;
            }
        }
    }

    /**
     * Builds mode 1. Its parameters put frame before lyricsView, the reverse of the mode 0
     * constructor.
     */
    public LyricsBinding(
        final LinearLayout container,
        final TextView frame,
        final Slider lyricsView
    ) {
        this.mode = 1;
        this.container = container;
        this.frame = frame;
        this.lyricsView = lyricsView;
    }

}
