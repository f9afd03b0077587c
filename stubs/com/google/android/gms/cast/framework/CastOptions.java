// Stand-in for Google Play services' com.google.android.gms.cast.framework.CastOptions: the app's Cast
// options, with the media options.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class CastOptions {
    private final CastMediaOptions castMediaOptions;

    public CastOptions(CastMediaOptions castMediaOptions) {
        this.castMediaOptions = castMediaOptions;
    }

    /** The media options, or null when the app sets none. */
    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }
}
