// Stand-in for Google Play services' com.google.android.gms.cast.MediaTrack: one track of a Cast media item
// (text, audio or video).
package com.google.android.gms.cast;

public final class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    private final int type;

    public MediaTrack(int type) {
        this.type = type;
    }

    /** The track type: {@link #TYPE_TEXT}, {@link #TYPE_AUDIO} or {@link #TYPE_VIDEO}. */
    public int getType() {
        return type;
    }
}
