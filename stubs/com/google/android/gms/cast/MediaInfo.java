// Stand-in for Google Play services' com.google.android.gms.cast.MediaInfo (the Cast SDK stays off the class
// path): a media item as the Cast receiver describes it, with the members under the names the app's code uses.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;
    /** The stream duration of an item whose length is not known (a live stream). */
    public static final long A = -1L;

    public final int streamType;
    /** Duration in milliseconds, or {@link #A}. */
    public final long streamDuration;
    /** The item's metadata (title, images…), or null. */
    public final MediaMetadata k;
    /** The item's tracks, or null. */
    public final List<MediaTrack> m;

    public MediaInfo(int streamType, long streamDuration, MediaMetadata metadata, List<MediaTrack> tracks) {
        this.streamType = streamType;
        this.streamDuration = streamDuration;
        this.k = metadata;
        this.m = tracks;
    }
}
