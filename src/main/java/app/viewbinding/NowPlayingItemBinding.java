/*
 * Binds a now-playing item either from views a caller supplies or by inflating the item layout
 * into a parent through inflate. inflate looks up the image, pro text and title views by id and
 * builds a variant 2 binding, while the FrameLayout constructor fixes variant 0. getRoot returns
 * the FrameLayout for variant 0 and otherwise goes through getLayoutRoot, which casts to
 * ConstraintLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.R;

import com.google.android.material.textview.MaterialTextView;

public final class NowPlayingItemBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View image;

  public final View title;

  public final View proText;

  public NowPlayingItemBinding(ConstraintLayout rootView, AppCompatImageView image,
      View proText, View title, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.image = image;
    this.proText = proText;
    this.title = title;
  }

  // Inflates the item and always adds it to the given parent.
  public static NowPlayingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false the call returns the item's own view rather than the parent, so root
    // is the item and the next line attaches it explicitly.
    View root = inflater.inflate(R.layout.preference_now_playing_screen_item, parent, false);
    parent.addView(root);
    int id;
    // The labeled block lets each failed lookup record its id and jump to the shared error below;
    // reaching the return means all three views were found.
    missingId: {
      AppCompatImageView image =
          (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      MaterialTextView proText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.pro_text);
      if (proText == null) {
        id = R.id.pro_text;
        break missingId;
      }

      MaterialTextView title = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new NowPlayingItemBinding((ConstraintLayout) root, image, proText, title, 2);
    }
    // Resolves the recorded id to its resource name so the exception message names the absent
    // view, for example the title id when only that lookup failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getLayoutRoot() {
    switch (variant) {
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return getLayoutRoot();
      default:
        return getLayoutRoot();
    }
  }

  public NowPlayingItemBinding(FrameLayout rootView, TextView image, ScrollView title,
      TextView proText) {
    this.variant = 0;
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.proText = proText;
  }
}
