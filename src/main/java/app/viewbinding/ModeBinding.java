/*
 * Holds a root container and three other slots for two layouts, with the mode passed in by the
 * caller. getRoot casts container to LinearLayout for mode 0 and to FrameLayout for any other
 * value.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ModeBinding
implements ViewBinding {
    // Which layout this binding was created for; decides the root's type
    public final int mode;

    public final ViewGroup container;
    /**
     * content and view are typed Object, so any value fits and callers must cast them before use.
     */
    public final Object content;
    public final ViewGroup frame;
    public final Object view;

    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0: {
                return (LinearLayout)this.container;
            }
            default: {
                return (FrameLayout)this.container;
            }
        }
    }

    /**
     * container's class must match mode, or getRoot throws ClassCastException. For example, a
     * LinearLayout with mode 1 fails.
     */
    public ModeBinding(
        final ViewGroup container,
        final Object content,
        final ViewGroup frame,
        final Object view,
        final int mode
    ) {
        this.mode = mode;
        this.container = container;
        this.content = content;
        this.frame = frame;
        this.view = view;
    }

}
