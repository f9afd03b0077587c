// Stand-in for Google Play services' com.google.android.gms.cast.framework.media.ImagePicker: the choice of the
// image to show for a media item; an app may subclass it.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public class ImagePicker {
    /** The image to show for {@code metadata} in a place described by {@code hints}: the metadata's first image, or null. */
    public WebImage onPickImage(MediaMetadata metadata, ImageHints hints) {
        return metadata == null || metadata.getImages().isEmpty() ? null : metadata.getImages().get(0);
    }
}
