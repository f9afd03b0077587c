package app.cast;

import androidx.mediarouter.media.MediaRouteSelector;

/** Takes a selector's callbacks off the router on the main thread. */
public final class RouteRemoveRunnable implements Runnable {
    public final MediaRouterService service;
    public final MediaRouteSelector selector;

    public RouteRemoveRunnable(MediaRouterService service, MediaRouteSelector selector, int flags) {
        this.service = service;
        this.selector = selector;
    }

    @Override
    public final void run() {
        service.removeRouterCallbacks(selector);
    }
}
