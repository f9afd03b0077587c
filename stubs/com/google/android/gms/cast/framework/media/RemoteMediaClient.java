// Stand-in for Google Play services' com.google.android.gms.cast.framework.media.RemoteMediaClient: a Cast
// session's media channel. Every answer comes from the MediaStatus the receiver last sent
// (setMediaStatus); positions are extrapolated from the time it arrived. Progress listeners tick on the main
// looper.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.framework.SessionManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMediaClient {
    public interface ProgressListener {
        void onProgressUpdated();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<ProgressListener, Runnable> progressTicks = new HashMap<>();
    private MediaStatus status;
    private long statusTime;
    /** Told of new statuses; set by the session manager that started the session. */
    public SessionManager sessionManager;

    /** A status message from the receiver (null: the media session is gone). */
    public void setMediaStatus(MediaStatus status) {
        MediaInfo before = getMediaInfo();
        this.status = status;
        statusTime = SystemClock.elapsedRealtime();
        if (sessionManager != null) {
            sessionManager.dispatchStatus(before != getMediaInfo());
        }
    }

    public MediaStatus getMediaStatus() {
        return status;
    }

    public MediaInfo getMediaInfo() {
        return status == null ? null : status.getMediaInfo();
    }

    public boolean hasMediaSession() {
        return status != null;
    }

    private boolean isState(int state) {
        return status != null && status.playerState == state;
    }

    /** In play mode: playing, or buffering to play. */
    public boolean isPlaying() {
        return isState(MediaStatus.PLAYER_STATE_PLAYING) || isBuffering();
    }

    public boolean isPaused() {
        return isState(MediaStatus.PLAYER_STATE_PAUSED);
    }

    public boolean isBuffering() {
        return isState(MediaStatus.PLAYER_STATE_BUFFERING);
    }

    public boolean isLoading() {
        return isState(MediaStatus.PLAYER_STATE_LOADING);
    }

    /** Idle because the item played to its end. */
    public boolean isEnded() {
        return isState(MediaStatus.PLAYER_STATE_IDLE) && status.idleReason == MediaStatus.IDLE_REASON_FINISHED;
    }

    public boolean isPlayingAd() {
        return status != null && status.playingAd;
    }

    public boolean isLiveStream() {
        MediaInfo info = getMediaInfo();
        return info != null && info.streamType == MediaInfo.STREAM_TYPE_LIVE;
    }

    public boolean isLiveSeekable() {
        return isLiveStream() && status.liveSeekableRange != null;
    }

    /** Duration in milliseconds, or {@link MediaInfo#UNKNOWN_DURATION} when it is not known. */
    public long getStreamDuration() {
        MediaInfo info = getMediaInfo();
        return info == null ? MediaInfo.UNKNOWN_DURATION : info.streamDuration;
    }

    private long elapsed() {
        return SystemClock.elapsedRealtime() - statusTime;
    }

    public long getApproximateLiveSeekableRangeStart() {
        return isLiveSeekable() ? status.liveSeekableRange[0] : 0;
    }

    /** The live edge: it moves on with the clock. */
    public long getApproximateLiveSeekableRangeEnd() {
        return isLiveSeekable() ? status.liveSeekableRange[1] + elapsed() : 0;
    }

    public long getApproximateStreamPosition() {
        if (status == null) {
            return 0;
        }
        long position = status.streamPosition;
        if (status.playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            position += elapsed();
            if (isLiveSeekable()) {
                position = Math.min(position, getApproximateLiveSeekableRangeEnd());
            } else if (getStreamDuration() >= 0) {
                position = Math.min(position, getStreamDuration());
            }
        }
        return position;
    }

    /** Calls {@code listener} every {@code periodMillis} on the main looper while there is a media session. */
    public boolean addProgressListener(ProgressListener listener, long periodMillis) {
        if (listener == null || progressTicks.containsKey(listener)) {
            return false;
        }
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (hasMediaSession()) {
                    listener.onProgressUpdated();
                }
                handler.postDelayed(this, periodMillis);
            }
        };
        progressTicks.put(listener, tick);
        handler.postDelayed(tick, periodMillis);
        return true;
    }

    public void removeProgressListener(ProgressListener listener) {
        Runnable tick = progressTicks.remove(listener);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }
}
