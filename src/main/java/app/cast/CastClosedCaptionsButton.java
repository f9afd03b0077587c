/*
 * Cast UI controller that keeps a closed-captions button enabled only while the remote media
 * offers a usable track and no ad is playing, and sets the button's content description to match.
 * The button starts disabled. Connecting a session enables it and then re-checks it through
 * updateButton. Each media status update runs that check again, and starting or ending a session
 * disables the button. The remoteMediaClient field inherited from UIController is the state the
 * check reads, and it is cleared when the session ends.
 */
package app.cast;

import android.content.Context;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import code.name.monkey.retromusic.R;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.Iterator;
import java.util.List;

public final class CastClosedCaptionsButton extends UIController {
	public CastClosedCaptionsButton(View paramView, Context paramContext) {
		this.button = paramView;
		this.closedCaptionsText = paramContext.getString(R.string.cast_closed_captions);
		this.unavailableText = paramContext.getString(R.string.cast_closed_captions_unavailable);

		// 禁用当前控制（按钮）
		this.button.setEnabled(false);
	}

	@Override
	public final void onSessionConnected(CastSession paramCastSession) {
		super.onSessionConnected(paramCastSession);

		// 启用当前控制（按钮）
		this.button.setEnabled(true);

		this.updateButton();
	}

	@Override
	public final void onSessionEnded() {
		// 禁用当前控制（按钮）
		this.button.setEnabled(false);
		// Dropping the client makes any later updateButton call take the disabled path until the
		// next session connects.
		this.remoteMediaClient = null;
	}

	/**
	 * Reads the remote media tracks and picks the enabled or unavailable state. A missing client,
	 * session or media info, or an empty track list, falls through to the disabled branch at the
	 * end.
	 */
	public final void updateButton() {
		if (this.remoteMediaClient != null && this.remoteMediaClient.hasMediaSession()) {
			MediaInfo mediaInfo = this.remoteMediaClient.getMediaInfo();
			if (mediaInfo != null) {
				List<MediaTrack> mediaTrackList = mediaInfo.getMediaTracks();
				if (mediaTrackList != null && !mediaTrackList.isEmpty()) {
					Iterator<MediaTrack> localIterator = mediaTrackList.iterator();
					int i = 0;
					int type;
					// 找到类型为 1 的轨道，或第二条类型为 2 的轨道
					do {
						if (!localIterator.hasNext()) {
							// 禁用当前控制（按钮）
							this.button.setEnabled(false);
							this.button.setContentDescription(unavailableText);
							return;
						}
						// Example: tracks [video, audio, text] skip the video, count the audio as
						// i = 1 and stop on the text, which enables the button. A lone audio track
						// runs the iterator out, which disables it.
						type = localIterator.next().getType();
					} while (type == MediaTrack.TYPE_AUDIO ? ++i <= 1 : type != MediaTrack.TYPE_TEXT);

					if (!this.remoteMediaClient.isPlayingAd()) {
						// 启用当前控制（按钮）
						this.button.setEnabled(true);
						this.button.setContentDescription(closedCaptionsText);
						return;
					}
				}
			}
		}

		// 禁用当前控制（按钮）
		this.button.setEnabled(false);

		this.button.setContentDescription(unavailableText);
	}

	@Override
	public final void onMediaStatusUpdated() {
		this.updateButton();
	}

	@Override
	public final void onSessionStarting() {
		this.button.setEnabled(false);
	}

	public final View button;
	public final String closedCaptionsText;
	public final String unavailableText;
}
