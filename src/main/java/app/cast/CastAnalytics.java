package app.cast;

import com.google.android.gms.internal.cast.zzju;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Records which Cast UI features the app has used. */
public final class CastAnalytics {
    public static final Set<zzju> features = Collections.synchronizedSet(EnumSet.noneOf(zzju.class));

    public static void logFeature(zzju feature) {
        features.add(feature);
    }
}
