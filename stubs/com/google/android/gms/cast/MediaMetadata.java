// Stand-in for Google Play services' com.google.android.gms.cast.MediaMetadata: a Cast media item's text
// fields and images.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaMetadata {
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    private final Map<String, String> strings = new HashMap<>();
    private final List<WebImage> images = new ArrayList<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    /** Whether the metadata holds {@code key}. */
    public boolean containsKey(String key) {
        return strings.containsKey(key);
    }

    /** The string value of {@code key}, or null. */
    public String getString(String key) {
        return strings.get(key);
    }

    /** The images, in the order they were added. */
    public List<WebImage> getImages() {
        return images;
    }
}
