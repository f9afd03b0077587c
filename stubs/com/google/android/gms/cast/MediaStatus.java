// Stand-in for Google Play services' com.google.android.gms.cast.MediaStatus: the media status that a Cast
// receiver reports (player state, position, ad, live seekable range), with the item under the name the app's
// code uses.
package com.google.android.gms.cast;

public final class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    /** In play mode, but not actively playing content: the position does not move. */
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;
    public static final int IDLE_REASON_FINISHED = 1;

    /** The media item, or null. */
    public final MediaInfo a;
    public final int playerState;
    public final int idleReason;
    /** Position in milliseconds when the receiver sent the status. */
    public final long streamPosition;
    public final boolean playingAd;
    /** {start, end} in milliseconds of a live stream's seekable window when the receiver sent the status, or null. */
    public final long[] liveSeekableRange;

    public MediaStatus(MediaInfo mediaInfo, int playerState, int idleReason, long streamPosition, boolean playingAd, long[] liveSeekableRange) {
        this.a = mediaInfo;
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.streamPosition = streamPosition;
        this.playingAd = playingAd;
        this.liveSeekableRange = liveSeekableRange;
    }
}
