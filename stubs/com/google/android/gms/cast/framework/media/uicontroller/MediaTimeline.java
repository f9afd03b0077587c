// Stand-in for the Cast UI's timeline helper (an obfuscated class of this package, here under a readable name):
// the seek-bar arithmetic over the current session's media channel.
package com.google.android.gms.cast.framework.media.uicontroller;

import android.text.format.DateUtils;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class MediaTimeline {
    /** How close to the live edge a position counts as live. */
    private static final long LIVE_EDGE_MILLIS = 10_000;

    private final SessionManager sessionManager;

    public MediaTimeline(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    private RemoteMediaClient client() {
        CastSession session = sessionManager.getCurrentCastSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    /** The position in milliseconds, from the start of the seekable range ({@link #getSeekableStart()}). */
    public long getProgress() {
        RemoteMediaClient client = client();
        return client == null ? 0 : client.getApproximateStreamPosition() - getSeekableStart();
    }

    /** Where the seekable range starts: the live window's start, else 0. */
    public long getSeekableStart() {
        RemoteMediaClient client = client();
        return client != null && client.isLiveSeekable() ? client.getApproximateLiveSeekableRangeStart() : 0;
    }

    /** Whether {@code position} is at the live edge of a live stream. */
    public boolean isAtLiveEdge(long position) {
        RemoteMediaClient client = client();
        return client != null && client.hasMediaSession() && client.isLiveSeekable()
                && client.getApproximateLiveSeekableRangeEnd() - position < LIVE_EDGE_MILLIS;
    }

    /** {@code millis} as elapsed time ("01:05", "1:02:03", "-00:10"). */
    public String formatTime(long millis) {
        return (millis < 0 ? "-" : "") + DateUtils.formatElapsedTime(Math.abs(millis) / 1000);
    }
}
