// Stand-in for Google Play services' com.google.android.gms.cast.framework.media.ImageHints: what kind and size
// of image a UI element wants from an ImagePicker. The app's code only hands it on, so it holds nothing.
package com.google.android.gms.cast.framework.media;

public final class ImageHints {
}
