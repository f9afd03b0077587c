/*
 * Carries a media router service, a route selector and router flags so that adding the selector's
 * callbacks can run later on another thread. run hands all three to addRouterCallbacks.
 */
package app.cast;

import androidx.mediarouter.media.MediaRouteSelector;

/** Registers a selector's callbacks on the main thread. */
public final class RouteAddRunnable implements Runnable {
    public final MediaRouterService service;
    public final MediaRouteSelector selector;
    public final int flags;

    public RouteAddRunnable(MediaRouterService service, MediaRouteSelector selector, int flags) {
        this.service = service;
        this.selector = selector;
        this.flags = flags;
    }

    @Override
    public final void run() {
        // Only the callbacks stored for this selector at run time are added. If there are none,
        // nothing happens.
        service.addRouterCallbacks(selector, flags);
    }
}
