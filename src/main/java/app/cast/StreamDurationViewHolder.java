/*
 * Cast UI controller that keeps a TextView showing the stream's duration, formatted by a
 * MediaTimeline. It refreshes when constructed, when a session connects (which also registers a
 * 1000 ms progress listener), on every progress or metadata callback, and when the session ends.
 * Without a client or media session it shows a placeholder string resource.
 */
package app.cast;

import android.widget.TextView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.MediaTimeline;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import code.name.monkey.retromusic.R;

import com.google.android.gms.cast.MediaInfo;

/** Updates a TextView to show the duration of a cast receiver stream. */
public final class StreamDurationViewHolder extends UIController implements RemoteMediaClient.ProgressListener {

  public final TextView durationText;
  public final MediaTimeline timeline;

  @Override
  public final void onSessionConnected(CastSession castSession) {
    super.onSessionConnected(castSession);
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    if (remoteMediaClient != null) {
      // The 1000 ms progress ticks call onProgressUpdated, which refreshes the text.
      remoteMediaClient.addProgressListener(this, 1000);
    }
    updateDurationText();
  }

  @Override
  public final void onSessionEnded() {
    // The listener is removed before the client reference is dropped, and the cleared field makes
    // the refresh show the placeholder.
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    if (remoteMediaClient != null) {
      remoteMediaClient.removeProgressListener(this);
    }
    this.remoteMediaClient = null;
    updateDurationText();
  }

  public final void updateDurationText() {
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    if (remoteMediaClient == null
        || !remoteMediaClient.hasMediaSession()) {
      durationText.setText(durationText.getContext().getString(R.string.cast_invalid_stream_duration_text));
    } else {
      // An unknown duration falls back to the approximate stream position. For example,
      // UNKNOWN_DURATION with a position of 90000 ms shows 90000 ms formatted by the timeline.
      long streamDuration = remoteMediaClient.getStreamDuration();
      if (streamDuration == MediaInfo.UNKNOWN_DURATION)
        streamDuration = remoteMediaClient.getApproximateStreamPosition();
      durationText.setText(timeline.formatTime(streamDuration));
    }
  }

  public StreamDurationViewHolder(TextView durationText, MediaTimeline timeline) {
    this.durationText = durationText;
    this.timeline = timeline;
    // The text is filled as soon as the holder is built, before any session callback.
    updateDurationText();
  }

  @Override
  public final void onProgressUpdated() {
    updateDurationText();
  }

  @Override
  public final void onMetadataUpdated() {
    updateDurationText();
  }
}
