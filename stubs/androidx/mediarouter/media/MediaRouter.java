// Stand-in for androidx.mediarouter.media.MediaRouter (the real library needs its own resources to run, and
// the Cast code reaches its package-private parts): the app's registry of media routes (the device's
// default route, a bluetooth route, routes that providers add), the selected route and registered callbacks.
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaRouter {
    public static final int AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE = 1;
    public static final String CATEGORY_LIVE_AUDIO = "android.media.intent.category.LIVE_AUDIO";
    public static final String CATEGORY_LIVE_VIDEO = "android.media.intent.category.LIVE_VIDEO";

    private static GlobalRouter globalRouter;

    /** The callbacks registered on this router. */
    public final List<CallbackRecord> callbackRecords = new ArrayList<>();

    /** A router over the application's route registry. */
    public static MediaRouter getInstance(Context context) {
        checkCallingThread();
        Context application = context.getApplicationContext();
        if (globalRouter == null || globalRouter.context != application) {
            globalRouter = new GlobalRouter(application);
        }
        return new MediaRouter();
    }

    public static GlobalRouter getGlobalRouter() {
        return globalRouter;
    }

    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public List<RouteInfo> getRoutes() {
        checkCallingThread();
        return globalRouter.routes;
    }

    public RouteInfo getSelectedRoute() {
        checkCallingThread();
        return globalRouter.selectedRoute;
    }

    public void selectRoute(RouteInfo route) {
        checkCallingThread();
        globalRouter.selectedRoute = route;
    }

    /** Selects the default route; reason is one of the four UNSELECT_REASON values (0-3). */
    public void unselect(int reason) {
        if (reason < 0 || reason > 3) {
            throw new IllegalArgumentException("Unsupported reason to unselect route");
        }
        checkCallingThread();
        globalRouter.selectedRoute = globalRouter.getDefaultRoute();
    }

    public boolean isRouteAvailable(MediaRouteSelector selector, int flags) {
        checkCallingThread();
        for (RouteInfo route : globalRouter.routes) {
            boolean defaultOrBluetooth = route == globalRouter.getDefaultRoute() || route == globalRouter.bluetoothRoute;
            if ((flags & AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE) != 0 && defaultOrBluetooth) {
                continue;
            }
            if (selector.matchesRoute(route)) {
                return true;
            }
        }
        return false;
    }

    /** Registers {@code callback} for routes matching {@code selector}; again: updates its selector and flags. */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        checkCallingThread();
        for (CallbackRecord record : callbackRecords) {
            if (record.callback == callback) {
                record.selector = selector;
                record.flags = flags;
                return;
            }
        }
        callbackRecords.add(new CallbackRecord(callback, selector, flags));
    }

    public void removeCallback(Callback callback) {
        checkCallingThread();
        callbackRecords.removeIf(record -> record.callback == callback);
    }

    /** A client's interest in route changes. */
    public abstract static class Callback {
    }

    public static final class CallbackRecord {
        public final Callback callback;
        public MediaRouteSelector selector;
        public int flags;

        CallbackRecord(Callback callback, MediaRouteSelector selector, int flags) {
            this.callback = callback;
            this.selector = selector;
            this.flags = flags;
        }
    }

    public static final class RouteInfo {
        public final String uniqueId;
        public final Bundle extras;
        final List<String> controlCategories;

        public RouteInfo(String uniqueId, Bundle extras, String... controlCategories) {
            this.uniqueId = uniqueId;
            this.extras = extras;
            this.controlCategories = Arrays.asList(controlCategories);
        }
    }

    /** The application's routes; the device's own (default) route is there from the start and selected. */
    public static final class GlobalRouter {
        final Context context;
        final List<RouteInfo> routes = new ArrayList<>();
        private final RouteInfo defaultRoute;
        RouteInfo selectedRoute;
        public RouteInfo bluetoothRoute;

        GlobalRouter(Context context) {
            this.context = context;
            defaultRoute = new RouteInfo("DEFAULT_ROUTE", new Bundle(), CATEGORY_LIVE_AUDIO, CATEGORY_LIVE_VIDEO);
            routes.add(defaultRoute);
            selectedRoute = defaultRoute;
        }

        public RouteInfo getDefaultRoute() {
            return defaultRoute;
        }

        /** A route provider publishes a route. */
        public void addRoute(RouteInfo route, boolean bluetooth) {
            routes.add(route);
            if (bluetooth) {
                bluetoothRoute = route;
            }
        }
    }
}
