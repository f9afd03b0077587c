// Stand-in for Google Play services' com.google.android.gms.cast.framework.media.ImagePicker (renamed package):
// the app's choice of the image to show for a media item.
package castmedia;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public abstract class ImagePicker {
    /** The image to show for {@code metadata} in a place described by {@code hints}, or null. */
    public abstract WebImage onPickImage(MediaMetadata metadata, ImageHints hints);
}
