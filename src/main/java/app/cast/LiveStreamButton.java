/*
 * Cast UI controller whose button is enabled for non-live media. For live streams it is enabled
 * only while the stream is seekable and playback is behind the live edge. Metadata, status and
 * progress callbacks all feed updateButton, because the live edge moves over time. Connecting a
 * session registers this as a progress listener at 1000 ms intervals, and ending the session
 * unregisters it before the client is dropped.
 */
package app.cast;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.MediaTimeline;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class LiveStreamButton extends UIController
		implements RemoteMediaClient.ProgressListener {
	public final View button;
	public final MediaTimeline timeline;

	@Override
	public final void onMetadataUpdated() {
		this.updateButton();
	}

	@Override
	public final void onMediaStatusUpdated() {
		this.updateButton();
	}

	// 进度每秒一次：直播边缘随时间移动
	@Override
	public final void onProgressUpdated() {
		this.updateButton();
	}

	@Override
	public final void onSessionConnected(CastSession paramCastSession) {
		super.onSessionConnected(paramCastSession);

		if (this.remoteMediaClient != null) {
			// 每 1000 毫秒接收一次进度更新
			this.remoteMediaClient.addProgressListener(this, 1000L);
		}

		this.updateButton();
	}

	@Override
	public final void onSessionEnded() {
		if (this.remoteMediaClient != null) {
			this.remoteMediaClient.removeProgressListener(this);
		}

		// 禁用当前控制（按钮）
		this.button.setEnabled(false);
		this.remoteMediaClient = null;

		this.updateButton();
	}

	/**
	 * No client, no media session or a playing ad disables the button. Example: for a seekable
	 * live stream, if progress plus the seekable start is not at the live edge, bool becomes true
	 * and the button is enabled. At the edge, or when the stream is not seekable, it stays
	 * disabled.
	 */
	public final void updateButton() {
		boolean bool = false;

		if (this.remoteMediaClient != null && this.remoteMediaClient.hasMediaSession()
				&& !(this.remoteMediaClient.isPlayingAd())) {
			if (!(this.remoteMediaClient.isLiveStream())) {
				// 启用当前控制（按钮）
				this.button.setEnabled(true);
				return;
			}

			if (this.remoteMediaClient.isLiveSeekable()) {
				long progress = this.timeline.getProgress();

				if (!this.timeline.isAtLiveEdge(progress + this.timeline.getSeekableStart()))
				{
					bool = true;
				}
			}

			if (bool)
			{ this.button.setEnabled(true); }
			else
			{ this.button.setEnabled(false); }

			return;
		}

		// 禁用当前控制（按钮）
		this.button.setEnabled(false);
	}

	@Override
	public final void onSessionStarting() {
		// 禁用当前控制（按钮）
		this.button.setEnabled(false);
	}

	public LiveStreamButton(
			View paramView,
			MediaTimeline timeline) {
		this.button = paramView;
		this.timeline = timeline;
		this.button.setEnabled(false);// 禁用当前控制（按钮）
	}
}
