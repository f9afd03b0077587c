/*
 * Holds the cover, card, title, subtitle and overlay views of a card item layout, with the
 * caller-passed variant choosing which root class getRoot casts to.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final AppCompatImageView cover;

  public final MaterialCardView card;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  public final View overlay;

  @Override
  public View getRoot() {
    // Variant 0 means a ConstraintLayout root and any other value a FrameLayout root; nothing
    // checks the pair at construction, so a mismatch only shows here as a ClassCastException.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  public CardItemBinding(ViewGroup rootView, AppCompatImageView cover, MaterialCardView card,
      MaterialTextView subtitleText, MaterialTextView titleText, View overlay, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cover = cover;
    this.card = card;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.overlay = overlay;
  }
}
