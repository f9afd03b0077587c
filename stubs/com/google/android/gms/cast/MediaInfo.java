// Stand-in for Google Play services' com.google.android.gms.cast.MediaInfo (the Cast SDK stays off the class
// path): a media item as the Cast receiver describes it.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;
    /** The stream duration of an item whose length is not known (a live stream). */
    public static final long UNKNOWN_DURATION = -1L;

    public final int streamType;
    /** Duration in milliseconds, or {@link #UNKNOWN_DURATION}. */
    public final long streamDuration;
    private final MediaMetadata metadata;
    private final List<MediaTrack> mediaTracks;

    public MediaInfo(int streamType, long streamDuration, MediaMetadata metadata, List<MediaTrack> tracks) {
        this.streamType = streamType;
        this.streamDuration = streamDuration;
        this.metadata = metadata;
        this.mediaTracks = tracks;
    }

    /** The item's metadata (title, images…), or null. */
    public MediaMetadata getMetadata() {
        return metadata;
    }

    /** The item's tracks, or null. */
    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }
}
