// Stand-in for Google Play services' com.google.android.gms.cast.MediaStatus: the media status that a Cast
// receiver reports (the item, player state, position, ad, live seekable range).
package com.google.android.gms.cast;

public final class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    /** In play mode, but not actively playing content: the position does not move. */
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;
    public static final int IDLE_REASON_FINISHED = 1;

    private final MediaInfo mediaInfo;
    public final int playerState;
    public final int idleReason;
    /** Position in milliseconds when the receiver sent the status. */
    public final long streamPosition;
    public final boolean playingAd;
    /** {start, end} in milliseconds of a live stream's seekable window when the receiver sent the status, or null. */
    public final long[] liveSeekableRange;

    public MediaStatus(MediaInfo mediaInfo, int playerState, int idleReason, long streamPosition, boolean playingAd, long[] liveSeekableRange) {
        this.mediaInfo = mediaInfo;
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.streamPosition = streamPosition;
        this.playingAd = playingAd;
        this.liveSeekableRange = liveSeekableRange;
    }

    /** The media item, or null. */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
