// Stand-in for Google Play services' com.google.android.gms.cast.framework.media.CastMediaOptions: the app's
// media options, with its image picker.
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions {
    private final ImagePicker imagePicker;

    public CastMediaOptions(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    /** The image picker the app set, or null. */
    public ImagePicker getImagePicker() {
        return imagePicker;
    }
}
