/*
 * Holds the views of four different panel layouts in one binding type. The constructor used
 * decides which layout it describes: each constructor stores a fixed mode from 0 to 3 along with
 * its widgets, and getRoot reads that mode to pick the root view. Most fields are typed View or
 * Object rather than a concrete widget, because the same slot holds different widget classes from
 * one layout to the next. Callers must cast a slot to the class that the mode's constructor put
 * there.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.StatusBarView;
import code.name.monkey.retromusic.views.VerticalTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConstraintPanelBinding implements ViewBinding {
    // Which of the four layouts this binding was created for
    public final int mode;

    /**
     * Set by all four constructors. It is the root in modes 0, 2 and 3; in mode 1 the root is
     * header instead.
     */
    public final ConstraintLayout frame;
    /**
     * In mode 1 this slot holds the CoordinatorLayout that getRoot returns. Modes 0 and 2 store an
     * image button here and mode 3 a plain View.
     */
    public final View header;
    public final View body;
    /**
     * Typed Object because mode 1 stores an IncludedLayoutBinding here, which is a binding and not
     * a View. Mode 3 stores a LinearLayout and modes 0 and 2 an image button.
     */
    public final Object header2;
    public final View frame2;
    public final View card;
    public final View body2;
    public final View header3;
    /**
     * frame3 and container are typed AppCompatTextView because every layout puts a text view in
     * them: a MaterialTextView in modes 0 to 2 and a VerticalTextView in mode 3.
     */
    public final AppCompatTextView frame3;
    public final AppCompatTextView container;
    public final View header4;
    public final View body3;

    /**
     * Builds the mode 0 layout. Here frame is the root; header, body, header2 and frame2 are image
     * buttons, card is a floating action button and body2 is a seek bar.
     */
    public ConstraintPanelBinding(
        final ConstraintLayout frame,
        final AppCompatImageButton header,
        final FloatingActionButton card,
        final AppCompatImageButton body,
        final AppCompatSeekBar body2,
        final AppCompatImageButton header2,
        final AppCompatImageButton frame2,
        final MaterialTextView header3,
        final MaterialTextView frame3,
        final MaterialTextView container,
        final MaterialTextView header4,
        final MaterialTextView body3
    ) {
        this.mode = 0;
        this.frame = frame;
        this.header = header;
        this.card = card;
        this.body = body;
        this.body2 = body2;
        this.header2 = header2;
        this.frame2 = frame2;
        this.header3 = header3;
        this.frame3 = frame3;
        this.container = container;
        this.header4 = header4;
        this.body3 = body3;
    }

    /**
     * Every branch returns frame, so the result does not depend on mode. getRoot relies on it for
     * every mode except 1.
     */
    public final ConstraintLayout getLayout() {
        switch (this.mode) {
            case 0: {
                return this.frame;
            }
            case 2: {
                return this.frame;
            }
            default: {
                return this.frame;
            }
        }
    }

    /**
     * Mode 1 is the only case where frame is not the root. Any other value, including 0, 2 and 3,
     * falls through to frame via getLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return this.getLayout();
            }
            case 1: {
                // The cast succeeds because only the mode 1 constructor sets mode to 1, and that
                // constructor takes header as a CoordinatorLayout.
                return (CoordinatorLayout)this.header;
            }
            case 2: {
                return this.getLayout();
            }
            default: {
                return this.getLayout();
            }
        }
    }

    /**
     * Builds the mode 3 layout. It has fragment containers in body and frame2, vertical text views
     * in card, frame3, container and header4, a toolbar in body2 and a progress bar in header3.
     */
    public ConstraintPanelBinding(
        final ConstraintLayout frame,
        final View header,
        final FragmentContainerView body,
        final LinearLayout header2,
        final FragmentContainerView frame2,
        final VerticalTextView card,
        final MaterialToolbar body2,
        final ProgressBar header3,
        final VerticalTextView frame3,
        final VerticalTextView container,
        final VerticalTextView header4,
        final FrameLayout body3
    ) {
        this.mode = 3;
        this.frame = frame;
        this.header = header;
        this.body = body;
        this.header2 = header2;
        this.frame2 = frame2;
        this.card = card;
        this.body2 = body2;
        this.header3 = header3;
        this.frame3 = frame3;
        this.container = container;
        this.header4 = header4;
        this.body3 = body3;
    }

    /**
     * Builds the mode 2 layout. It differs from mode 0 by holding a RelativeLayout in frame2 and a
     * LinearLayout in card in place of the floating action button.
     */
    public ConstraintPanelBinding(
        final ConstraintLayout frame,
        final AppCompatImageButton header,
        final RelativeLayout frame2,
        final AppCompatSeekBar body2,
        final AppCompatImageButton body,
        final AppCompatImageButton header2,
        final MaterialTextView header3,
        final MaterialTextView frame3,
        final MaterialTextView container,
        final MaterialTextView header4,
        final MaterialTextView body3,
        final LinearLayout card
    ) {
        this.mode = 2;
        this.frame = frame;
        this.header = header;
        this.frame2 = frame2;
        this.body2 = body2;
        this.body = body;
        this.header2 = header2;
        this.header3 = header3;
        this.frame3 = frame3;
        this.container = container;
        this.header4 = header4;
        this.body3 = body3;
        this.card = card;
    }

    /**
     * Builds the mode 1 layout, whose first argument becomes the root. The argument order differs
     * from the other three constructors, so values must be matched by position to this signature.
     */
    public ConstraintPanelBinding(
        final CoordinatorLayout header,
        final FragmentContainerView body,
        final ConstraintLayout frame,
        final IncludedLayoutBinding header2,
        final MaterialCardView frame2,
        final MaterialTextView header3,
        final MaterialToolbar card,
        final RecyclerView body2,
        final StatusBarView header4,
        final MaterialTextView frame3,
        final MaterialTextView container,
        final LinearLayout body3
    ) {
        this.mode = 1;
        this.header = header;
        this.body = body;
        this.frame = frame;
        this.header2 = header2;
        this.frame2 = frame2;
        this.header3 = header3;
        this.card = card;
        this.body2 = body2;
        this.header4 = header4;
        this.frame3 = frame3;
        this.container = container;
        this.body3 = body3;
    }

}
