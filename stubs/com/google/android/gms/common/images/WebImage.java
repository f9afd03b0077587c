// Stand-in for Google Play services' com.google.android.gms.common.images.WebImage: an image of a Cast media
// item, named by its URI.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    /** The image's URI. */
    public Uri getUrl() {
        return url;
    }
}
