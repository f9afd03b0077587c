/*
 * Implements ViewBinding for an included layout by returning, from getRoot, the same view it was
 * constructed with.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Holds the root of an included layout. */
public final class IncludedLayoutBinding implements ViewBinding {

    public final View rootView;

    public IncludedLayoutBinding(final View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
