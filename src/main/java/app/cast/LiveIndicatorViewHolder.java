/*
 * Cast UI controller that toggles a live text label and a tinted dot from the current
 * RemoteMediaClient. The constructor finds both views, tints the dot and sets the initial
 * visibility. A connected session registers for progress ticks, and each tick, metadata change or
 * session end re-runs updateVisibility. That method reads the client and the MediaTimeline to
 * decide which views show.
 */
package app.cast;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.MediaTimeline;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import code.name.monkey.retromusic.R;

import com.google.android.gms.internal.cast.zzju;

/** Shows or hides the live indicator views for live streams. */
public final class LiveIndicatorViewHolder extends UIController implements RemoteMediaClient.ProgressListener {

  public final TextView liveIndicatorText;
  public final ImageView liveIndicatorDot;
  public final MediaTimeline timeline;

  public LiveIndicatorViewHolder(View view, MediaTimeline timeline) {
    liveIndicatorText = view.findViewById(R.id.live_indicator_text);
    liveIndicatorDot = view.findViewById(R.id.live_indicator_dot);
    this.timeline = timeline;

    // The live colour is read from the CastExpandedController styleable, using the theme attribute
    // and default style as fallbacks. It yields a resource id, which is resolved to a colour only
    // after the TypedArray is recycled.
    TypedArray a =
        liveIndicatorDot.getContext().obtainStyledAttributes(null, R.styleable.CastExpandedController, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
    int color = a.getResourceId(R.styleable.CastExpandedController_castLiveIndicatorColor, 0);
    a.recycle();
    color = liveIndicatorDot.getContext().getResources().getColor(color);
    Drawable liveDotDrawable = liveIndicatorDot.getDrawable();
    // SRC_IN keeps the drawable's shape and replaces its colours with the live colour.
    liveDotDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

    updateVisibility();
  }

  @Override
  public final void onSessionConnected(CastSession castSession) {
    super.onSessionConnected(castSession);
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    if (remoteMediaClient != null) {
      // Asks for progress callbacks every 1000 ms, and each one lands in onProgressUpdated.
      remoteMediaClient.addProgressListener(this, 1000);
    }
    updateVisibility();
  }

  @Override
  public final void onSessionEnded() {
    // The listener is removed while the reference still exists, and only then is the field
    // cleared.
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    if (remoteMediaClient != null) {
      remoteMediaClient.removeProgressListener(this);
    }
    this.remoteMediaClient = null;
    updateVisibility();
  }

  public final void updateVisibility() {
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    // Both views are hidden unless a client exists, has a media session and reports a live stream.
    if (remoteMediaClient == null
        || !remoteMediaClient.hasMediaSession()
        || !remoteMediaClient.isLiveStream()) {
      liveIndicatorText.setVisibility(View.GONE);
      liveIndicatorDot.setVisibility(View.GONE);
    } else {
      boolean isLive;
      if (remoteMediaClient.isLiveSeekable()) {
        // Timeline progress is offset by the seekable start to get an absolute position. For
        // example, progress 5000 with seekable start 60000 checks 65000 against the live edge.
        long progress = timeline.getProgress();
        isLive = timeline.isAtLiveEdge(progress + timeline.getSeekableStart());
      } else {
        // When the stream cannot be seeked, the dot simply follows the playing state.
        isLive = remoteMediaClient.isPlaying();
      }

      liveIndicatorText.setVisibility(View.VISIBLE);
      liveIndicatorDot.setVisibility(isLive ? View.VISIBLE : View.GONE);
      // This is logged on every pass through the live branch, including each 1000 ms progress
      // tick.
      CastAnalytics.logFeature(zzju.CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT);
    }
  }

  @Override
  public final void onProgressUpdated() {
    updateVisibility();
  }

  @Override
  public final void onMetadataUpdated() {
    updateVisibility();
  }
}
