// Stand-in for Google Play services' com.google.android.gms.cast.framework.media.ImageHints: what kind and size
// of image a UI element wants from an ImagePicker.
package com.google.android.gms.cast.framework.media;

public final class ImageHints {
    public final int type;
    public final int widthInPixels;
    public final int heightInPixels;

    public ImageHints(int type, int widthInPixels, int heightInPixels) {
        this.type = type;
        this.widthInPixels = widthInPixels;
        this.heightInPixels = heightInPixels;
    }
}
