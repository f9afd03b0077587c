// Stand-in for Google Play services' com.google.android.gms.common.images.WebImage: an image of a Cast media
// item, named by its URI (under the name the app's code uses).
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    /** The image's URI. */
    public final Uri b;

    public WebImage(Uri url) {
        this.b = url;
    }
}
