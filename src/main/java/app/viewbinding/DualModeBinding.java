/*
 * Holds the views of two layouts whose root classes differ, with the caller passing the mode to
 * the constructor rather than each constructor fixing it. getRoot casts container to LinearLayout
 * for mode 0 and to CoordinatorLayout for any other value.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class DualModeBinding
implements ViewBinding {
    // Which layout this binding was created for; decides the root's type
    public final int mode;

    public final ViewGroup container;
    /**
     * Typed Object, so it accepts any value and callers must cast it before use.
     */
    public final Object containerView;
    public final View view;
    public final View view2;
    public final View view3;
    public final View view4;
    public final ViewGroup frame;

    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return (LinearLayout)this.container;
            }
            default: {
                return (CoordinatorLayout)this.container;
            }
        }
    }

    /**
     * The mode must match container's class. For example, mode 1 with a LinearLayout container
     * makes getRoot throw ClassCastException.
     */
    public DualModeBinding(
        final ViewGroup container,
        final Object containerView,
        final View view,
        final View view2,
        final View view3,
        final View view4,
        final ViewGroup frame,
        final int mode
    ) {
        this.mode = mode;
        this.container = container;
        this.containerView = containerView;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.frame = frame;
    }

}
