package app.cast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/** The IMediaRouter service over the app's media router: clients' callbacks, kept per route selector. */
public final class MediaRouterService extends MediaRouterStub {
    public final MediaRouter router;
    public final Map<MediaRouteSelector, Set<MediaRouter.Callback>> callbacks = new HashMap<>();

    public MediaRouterService(MediaRouter router) {
        this.router = router;
    }

    /** Registers the selector's callbacks on the router. */
    public final void addRouterCallbacks(MediaRouteSelector selector, int flags) {
        for (MediaRouter.Callback callback : callbacks.getOrDefault(selector, Collections.emptySet())) {
            router.addCallback(selector, callback, flags);
        }
    }

    /** Takes the selector's callbacks off the router. */
    public final void removeRouterCallbacks(MediaRouteSelector selector) {
        for (MediaRouter.Callback callback : callbacks.getOrDefault(selector, Collections.emptySet())) {
            router.removeCallback(callback);
        }
    }
}
