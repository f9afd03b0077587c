/*
 * Holds the views of three layouts that differ in root class, with the mode supplied by the
 * caller. getRoot casts container by mode: CoordinatorLayout for 0, MaterialCardView for 1 and
 * FrameLayout for any other value.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class SwitchableCardBinding implements ViewBinding {
    // Which layout this binding was created for; decides the root's type
    public final int mode;

    public final ViewGroup container;
    /**
     * container2 and header are typed Object, so any value fits and callers cast them before use.
     */
    public final Object container2;
    public final Object header;
    public final View view;
    public final ViewGroup frame;

    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return (CoordinatorLayout)this.container;
            }
            case 1: {
                return (MaterialCardView)this.container;
            }
            default: {
                return (FrameLayout)this.container;
            }
        }
    }

    /**
     * container must be of the class that mode selects in getRoot, for example a MaterialCardView
     * with mode 1. Otherwise getRoot throws ClassCastException.
     */
    public SwitchableCardBinding(
        final ViewGroup container,
        final Object container2,
        final Object header,
        final View view,
        final ViewGroup frame,
        final int mode
    ) {
        this.mode = mode;
        this.container = container;
        this.container2 = container2;
        this.header = header;
        this.view = view;
        this.frame = frame;
    }

}
