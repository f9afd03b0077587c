/*
 * Binds one of four layouts through four constructors, which record modes 1, 3, 0 and 2 in source
 * order. Fields are typed View or ViewGroup because each slot holds different widgets per layout.
 * getRoot uses the mode to choose the root: frame as a FrameLayout for modes 0 and 1, view for
 * mode 2, and frame as a CoordinatorLayout for mode 3. getFrame is the typed accessor for frame
 * when it is a FrameLayout.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.RetroShapeableImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jetradarmobile.snowfall.SnowfallView;

public final class ImageCardBinding implements ViewBinding {
    // Which of the four layouts this binding was created for
    public final int mode;

    /**
     * The root in mode 2. In the other modes it holds a text view (mode 1), a shapeable image
     * (mode 3) or a plain View (mode 0).
     */
    public final View view;
    public final View headerView;
    public final View imageView;
    public final View contentView;
    public final ViewGroup contentGroup;
    public final View toolbar;
    public final View actionView;
    /**
     * A FrameLayout in modes 0, 1 and 2 and a CoordinatorLayout in mode 3. In mode 2 it is stored
     * but is not the root.
     */
    public final ViewGroup frame;

    /**
     * Builds mode 1. Its frame comes with image views, a card, a text view, and a circular
     * progress indicator stored in toolbar.
     */
    public ImageCardBinding(
        final FrameLayout frame,
        final AppCompatImageView imageView,
        final AppCompatImageView headerView,
        final AppCompatImageView contentView,
        final MaterialCardView contentGroup,
        final AppCompatImageView actionView,
        final MaterialTextView view,
        final CircularProgressIndicator toolbar
    ) {
        this.mode = 1;
        this.frame = frame;
        this.imageView = imageView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.contentGroup = contentGroup;
        this.actionView = actionView;
        this.view = view;
        this.toolbar = toolbar;
    }

    /**
     * Both branches cast frame to FrameLayout. The call therefore works in modes 0, 1 and 2 but
     * throws ClassCastException in mode 3, where frame is a CoordinatorLayout.
     */
    public final FrameLayout getFrame() {
        switch (this.mode) {
            case 0: {
                return (FrameLayout)this.frame;
            }
            default: {
                return (FrameLayout)this.frame;
            }
        }
    }

    /**
     * Modes 0 and 1 go through getFrame, mode 2 returns view as is, and mode 3 reaches the default
     * branch. Mode 3 must not go through getFrame, because its frame is a CoordinatorLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return this.getFrame();
            }
            case 1: {
                return this.getFrame();
            }
            case 2: {
                return this.view;
            }
            default: {
                return (CoordinatorLayout)this.frame;
            }
        }
    }

    /**
     * Builds mode 3, the only layout whose frame is a CoordinatorLayout. It adds an app bar, a
     * text input pair, an extended floating action button and a toolbar.
     */
    public ImageCardBinding(
        final CoordinatorLayout frame,
        final AppBarLayout headerView,
        final ShapeableImageView imageView,
        final TextInputEditText contentView,
        final TextInputLayout contentGroup,
        final ExtendedFloatingActionButton actionView,
        final MaterialToolbar toolbar,
        final RetroShapeableImageView view
    ) {
        this.mode = 3;
        this.frame = frame;
        this.headerView = headerView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.contentGroup = contentGroup;
        this.actionView = actionView;
        this.toolbar = toolbar;
        this.view = view;
    }

    /**
     * Builds mode 0, with FragmentContainerView widgets in contentView, contentGroup and
     * actionView.
     */
    public ImageCardBinding(
        final FrameLayout frame,
        final FrameLayout headerView,
        final AppCompatImageView imageView,
        final FragmentContainerView contentView,
        final View view,
        final FragmentContainerView contentGroup,
        final FragmentContainerView actionView,
        final MaterialToolbar toolbar
    ) {
        this.mode = 0;
        this.frame = frame;
        this.headerView = headerView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.view = view;
        this.contentGroup = contentGroup;
        this.actionView = actionView;
        this.toolbar = toolbar;
    }

    /**
     * Builds mode 2. Its first argument is the root, and frame holds a separate FrameLayout;
     * actionView holds a SnowfallView.
     */
    public ImageCardBinding(
        final View view,
        final View headerView,
        final LinearLayout imageView,
        final FragmentContainerView contentView,
        final FragmentContainerView contentGroup,
        final MaterialToolbar toolbar,
        final SnowfallView actionView,
        final FrameLayout frame
    ) {
        this.mode = 2;
        this.view = view;
        this.headerView = headerView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.contentGroup = contentGroup;
        this.toolbar = toolbar;
        this.actionView = actionView;
        this.frame = frame;
    }

}
