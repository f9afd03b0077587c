/*
 * Binds one of three card layouts, each built by its own constructor that records a mode of 0, 1
 * or 2. getRoot casts the shared container field back to that layout's root class: LinearLayout
 * for 0, FrameLayout for 1 and MaterialCardView otherwise. The other slots are plain View because
 * their widget class changes from layout to layout.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import code.name.monkey.retromusic.lyrics.CoverLrcView;
import code.name.monkey.retromusic.views.WidthFitSquareCardView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CoverCardBinding implements ViewBinding {
    // Which of the three layouts this binding was created for
    public final int mode;

    public final ViewGroup container;
    /**
     * Holds a FragmentContainerView in modes 0 and 1 and a MaterialTextView in mode 2.
     */
    public final View label;
    public final View imageView;
    public final View coverView;
    /**
     * Holds a ViewPager in mode 1 and a MaterialTextView in modes 0 and 2, so it must be cast by
     * mode before use.
     */
    public final View pagerView;

    public CoverCardBinding(
        final MaterialCardView container,
        final AppCompatImageView coverView,
        final AppCompatImageView imageView,
        final MaterialTextView pagerView,
        final MaterialTextView label
    ) {
        this.mode = 2;
        this.container = container;
        this.coverView = coverView;
        this.imageView = imageView;
        this.pagerView = pagerView;
        this.label = label;
    }

    /**
     * Each cast matches the class that its mode's constructor takes for container, so it succeeds
     * for any object built through these constructors.
     */
    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return (LinearLayout)this.container;
            }
            case 1: {
                return (FrameLayout)this.container;
            }
            default: {
                return (MaterialCardView)this.container;
            }
        }
    }

    /**
     * Builds mode 1, where coverView holds a CoverLrcView and imageView holds a FadingEdgeLayout.
     */
    public CoverCardBinding(
        final FrameLayout container,
        final FragmentContainerView label,
        final FadingEdgeLayout imageView,
        final CoverLrcView coverView,
        final ViewPager pagerView
    ) {
        this.mode = 1;
        this.container = container;
        this.label = label;
        this.imageView = imageView;
        this.coverView = coverView;
        this.pagerView = pagerView;
    }

    public CoverCardBinding(
        final LinearLayout container,
        final WidthFitSquareCardView imageView,
        final AppCompatImageView coverView,
        final FragmentContainerView label,
        final MaterialTextView pagerView
    ) {
        this.mode = 0;
        this.container = container;
        this.imageView = imageView;
        this.coverView = coverView;
        this.label = label;
        this.pagerView = pagerView;
    }

}
