// Stand-in for androidx.mediarouter.media.MediaRouteSelector (the real library needs its own resources to
// run): the control categories a client wants routes for, read from its bundle.
package androidx.mediarouter.media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
    public static final String KEY_CONTROL_CATEGORIES = "controlCategories";

    private final List<String> controlCategories;

    private MediaRouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    public static MediaRouteSelector fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> categories = bundle.getStringArrayList(KEY_CONTROL_CATEGORIES);
        return new MediaRouteSelector(categories == null ? Collections.emptyList() : categories);
    }

    /** Whether the route supports one of the selector's categories. */
    public boolean matchesRoute(MediaRouter.RouteInfo route) {
        for (String category : controlCategories) {
            if (route.controlCategories.contains(category)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaRouteSelector
                && controlCategories.equals(((MediaRouteSelector) other).controlCategories);
    }

    @Override
    public int hashCode() {
        return controlCategories.hashCode();
    }
}
