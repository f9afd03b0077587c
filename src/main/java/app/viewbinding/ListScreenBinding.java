/*
 * Binds a list screen whose root is a CoordinatorLayout. Its required children are an app bar, a
 * toolbar and its container, a recycler view, a progress indicator and an empty-state group. bind
 * looks up each child by id under the root, stops at the first one missing and throws with that
 * id's resource name. When all are found, it builds the binding with the root placed in both
 * rootLayout and contentLayout, and getRoot returns rootLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.views.insets.InsetsRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ListScreenBinding
implements ViewBinding {

    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBar;
    /**
     * Always the same object as rootLayout when built by bind, since bind passes the root for
     * both.
     */
    public final CoordinatorLayout contentLayout;
    public final LinearLayout emptyContainer;
    public final MaterialTextView emptyEmoji;
    public final MaterialTextView emptyText;
    public final CircularProgressIndicator progressIndicator;
    public final InsetsRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Stores its arguments as given, with no null checks. Going through bind is what ensures every
     * view is present.
     */
    public ListScreenBinding(
        final CoordinatorLayout rootLayout,
        final AppBarLayout appBar,
        final CoordinatorLayout contentLayout,
        final LinearLayout emptyContainer,
        final MaterialTextView emptyEmoji,
        final MaterialTextView emptyText,
        final CircularProgressIndicator progressIndicator,
        final InsetsRecyclerView recyclerView,
        final MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.emptyContainer = emptyContainer;
        this.emptyEmoji = emptyEmoji;
        this.emptyText = emptyText;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The root must be a CoordinatorLayout, or the cast below throws ClassCastException. Each
     * result of ViewBindings.findChildViewById is checked in turn, and the first null stops the chain.
     */
    public static ListScreenBinding bind(final View rootView) {
        // Holds the id of the view being looked up, for the error message
        int id = R.id.appBarLayout;
        // A lookup that returns null leads to the error at the end. A view of another class makes
        // this cast throw ClassCastException instead.
        AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBar != null) {
            // The root cast runs only after the app bar is found. A root without an app bar
            // therefore gets the missing-view error rather than a ClassCastException.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
            // Setting id before each lookup is what lets the error name the view that failed. For
            // example, if emptyText is missing, id was last set to R.id.emptyText, so the message
            // names that resource.
            id = android.R.id.empty;
            // Uses the platform id android.R.id.empty, not an app id, for the empty-state
            // container.
            LinearLayout emptyContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, android.R.id.empty);
            if (emptyContainer != null) {
                id = R.id.emptyEmoji;
                MaterialTextView emptyEmoji = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.emptyEmoji);
                if (emptyEmoji != null) {
                    id = R.id.emptyText;
                    MaterialTextView emptyText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.emptyText);
                    if (emptyText != null) {
                        id = R.id.progressIndicator;
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                R.id.progressIndicator);
                        if (progressIndicator != null) {
                            id = R.id.recyclerView;
                            InsetsRecyclerView recyclerView = (InsetsRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                    R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                        R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.toolbar_container;
                                    // The toolbar container must exist for bind to succeed, but it
                                    // is only checked, not kept in the binding.
                                    if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar_container) != null) {
                                        // rootLayout is passed twice, filling both the rootLayout
                                        // and contentLayout slots with the root.
                                        return new ListScreenBinding(rootLayout, appBar, rootLayout, emptyContainer,
                                                emptyEmoji, emptyText, progressIndicator, recyclerView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for any missing view. id holds the last id set, which belongs to the lookup that
        // returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        // Callers that handle a missing view must catch NullPointerException; the message carries
        // the full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
