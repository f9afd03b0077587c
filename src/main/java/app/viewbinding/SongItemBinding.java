/*
 * Holds the title, subtitle and image views of one of two song item layouts; the ConstraintLayout
 * constructor sets variant 1, the LinearLayout constructor sets variant 0, and getRoot casts the
 * root by that number.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.RetroShapeableImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class SongItemBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Typed as TextView so it can hold the MaterialTextView of variant 1 or the MaterialCheckBox of
   * variant 0.
   */
  public final TextView titleText;

  public final AppCompatImageView image;

  public final MaterialTextView subtitleText;

  /**
   * Builds variant 1, storing the RetroShapeableImageView in the AppCompatImageView-typed image
   * field.
   */
  public SongItemBinding(ConstraintLayout rootView,
      MaterialTextView subtitleText, MaterialTextView titleText,
      RetroShapeableImageView image) {
    this.variant = 1;
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.image = image;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Builds variant 0, where titleText is a MaterialCheckBox.
   */
  public SongItemBinding(LinearLayout rootView, MaterialCheckBox titleText,
      AppCompatImageView image, MaterialTextView subtitleText) {
    this.variant = 0;
    this.rootView = rootView;
    this.titleText = titleText;
    this.image = image;
    this.subtitleText = subtitleText;
  }
}
