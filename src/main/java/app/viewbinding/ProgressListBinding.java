/*
 * Holds the views of one layout: a CoordinatorLayout root, a title text, a progress bar, a
 * LinearLayout container, a recycler view and a toolbar. The constructor only stores its arguments
 * and getRoot returns the root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressListBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final MaterialTextView titleText;
    public final ProgressBar progressBar;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * No argument is checked, so the fields hold whatever the caller passes, including null.
     */
    public ProgressListBinding(
        final CoordinatorLayout rootLayout,
        final MaterialTextView titleText,
        final ProgressBar progressBar,
        final LinearLayout listContainer,
        final RecyclerView recyclerView,
        final MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
