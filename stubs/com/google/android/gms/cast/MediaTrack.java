// Stand-in for Google Play services' com.google.android.gms.cast.MediaTrack: one track of a Cast media item
// (text, audio or video), with the type under the name the app's code uses.
package com.google.android.gms.cast;

public final class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    /** The track type: {@link #TYPE_TEXT}, {@link #TYPE_AUDIO} or {@link #TYPE_VIDEO}. */
    public final int b;

    public MediaTrack(int type) {
        this.b = type;
    }
}
