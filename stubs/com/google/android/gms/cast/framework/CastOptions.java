// Stand-in for Google Play services' com.google.android.gms.cast.framework.CastOptions: the app's Cast
// options, with the media options under the name the app's code uses.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class CastOptions {
    /** The media options, or null when the app sets none. */
    public final CastMediaOptions m;

    public CastOptions(CastMediaOptions castMediaOptions) {
        this.m = castMediaOptions;
    }
}
