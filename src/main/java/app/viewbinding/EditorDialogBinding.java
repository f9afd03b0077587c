/*
 * Holds the views of a single editor layout: a CoordinatorLayout root, an app bar with a toolbar,
 * a cover image and text fields. Each text field is a TextInputLayout paired with a
 * TextInputEditText, for title, artist, album and album artist. The constructor only stores its
 * arguments and getRoot returns the root, so no lookup or check happens here.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditorDialogBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    /**
     * Each TextInputLayout field has a matching TextInputEditText field, and the edit text is the
     * one that holds the typed text.
     */
    public final TextInputLayout albumLayout;
    public final TextInputEditText albumInput;
    public final TextInputEditText albumArtistInput;
    public final TextInputLayout albumArtistLayout;
    public final AppBarLayout appBar;
    public final AppCompatImageView coverImageView;
    public final TextInputLayout artistLayout;
    public final TextInputEditText artistInput;
    /**
     * A plain View with no narrower type, so only View methods are available on it without a cast.
     */
    public final View view;
    public final MaterialToolbar toolbar;
    public final TextInputLayout titleLayout;
    public final TextInputEditText titleInput;

    /**
     * Stores each argument unchanged. The order does not follow the field pairs: albumInput comes
     * before albumArtistInput, but albumArtistLayout comes after it, so match values to this
     * signature by position.
     */
    public EditorDialogBinding(
        final CoordinatorLayout rootLayout,
        final TextInputLayout albumLayout,
        final TextInputEditText albumInput,
        final TextInputEditText albumArtistInput,
        final TextInputLayout albumArtistLayout,
        final AppBarLayout appBar,
        final AppCompatImageView coverImageView,
        final TextInputLayout artistLayout,
        final TextInputEditText artistInput,
        final View view,
        final MaterialToolbar toolbar,
        final TextInputLayout titleLayout,
        final TextInputEditText titleInput
    ) {
        this.rootLayout = rootLayout;
        this.albumLayout = albumLayout;
        this.albumInput = albumInput;
        this.albumArtistInput = albumArtistInput;
        this.albumArtistLayout = albumArtistLayout;
        this.appBar = appBar;
        this.coverImageView = coverImageView;
        this.artistLayout = artistLayout;
        this.artistInput = artistInput;
        this.view = view;
        this.toolbar = toolbar;
        this.titleLayout = titleLayout;
        this.titleInput = titleInput;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
