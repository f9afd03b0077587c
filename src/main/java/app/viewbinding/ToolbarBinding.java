/*
 * Holds a root container, a FrameLayout, a wrapper group and a toolbar for two layouts whose root
 * classes differ. getRoot casts container to CoordinatorLayout when mode is 0 and to FrameLayout
 * for any other mode, which the caller picks in the constructor.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding
implements ViewBinding {
    // Which layout this binding was created for; decides the root's type
    public final int mode;

    public final ViewGroup container;
    public final FrameLayout frame;
    public final ViewGroup wrapper;
    public final MaterialToolbar toolbar;

    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return (CoordinatorLayout)this.container;
            }
            default: {
                return (FrameLayout)this.container;
            }
        }
    }

    /**
     * Pass a CoordinatorLayout container with mode 0 and a FrameLayout otherwise. A mismatch makes
     * getRoot throw ClassCastException.
     */
    public ToolbarBinding(
        final ViewGroup container,
        final FrameLayout frame,
        final ViewGroup wrapper,
        final MaterialToolbar toolbar,
        final int mode
    ) {
        this.mode = mode;
        this.container = container;
        this.frame = frame;
        this.wrapper = wrapper;
        this.toolbar = toolbar;
    }

}
