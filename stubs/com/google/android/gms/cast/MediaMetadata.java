// Stand-in for Google Play services' com.google.android.gms.cast.MediaMetadata: a Cast media item's text
// fields and images, with the members under the names the app's code uses.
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
    /** The images, in the order they were added. */
    public final List<WebImage> a = new ArrayList<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    /** Whether the metadata holds {@code key}. */
    public boolean o(String key) {
        return strings.containsKey(key);
    }

    /** The string value of {@code key}, or null. */
    public String p(String key) {
        return strings.get(key);
    }
}
