/*
 * Holds a toolbar, header and subtitle text plus a titleText view from one of two header layouts;
 * each constructor sets the variant itself, 0 for a ConstraintLayout root and 1 for a root of any
 * View type.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class HeaderBinding implements ViewBinding {
  // Selects which of the layouts this binding holds.
  public final int variant;

  public final View rootView;

  public final View titleText;

  public final MaterialToolbar toolbar;

  public final MaterialTextView header;

  public final MaterialTextView subtitleText;

  public HeaderBinding(ConstraintLayout rootView, MaterialToolbar toolbar,
      MaterialTextView header, MaterialTextView subtitleText, MaterialTextView titleText) {
    this.variant = 0;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.header = header;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    // Only variant 0 casts; variant 1 returns the root as stored, since its constructor accepts
    // any View.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return rootView;
    }
  }

  /**
   * In this variant titleText holds a FragmentContainerView, which is why that field is typed as
   * plain View.
   */
  public HeaderBinding(View rootView, FragmentContainerView titleText, MaterialToolbar toolbar,
      MaterialTextView header, MaterialTextView subtitleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.header = header;
    this.subtitleText = subtitleText;
  }
}
