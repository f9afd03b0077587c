/*
 * Binder stub that decodes incoming transactions by code and runs them against the
 * MediaRouterService it casts itself to, so only that subclass can serve calls. It keeps callback
 * wrappers grouped by route selector in the service's callbacks map, and it adds or removes router
 * callbacks on the main thread. It selects, unselects and queries routes by unique id. Each
 * handled code writes no exception before any result and returns true; unknown codes return false.
 */
package app.cast;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public abstract class MediaRouterStub extends InterfaceStub implements MediaRouterInterface {
	@Override
	public final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
		MediaRouter.RouteInfo route = null;
		Bundle extras = null;
		MediaRouterCallback callback = null;
		int zero = 0;
		switch (code) {
		case 1: {
			Bundle selectorBundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
			IBinder binder = data.readStrongBinder();
			// An interface from the same process is used directly; otherwise a proxy wraps the
			// remote binder.
			if (binder != null) {
				IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
				callback = localInterface instanceof MediaRouterCallback
						? (MediaRouterCallback) localInterface
						: new MediaRouterCallbackProxy(binder);
			}
			MediaRouterService thisService = (MediaRouterService) this;
			MediaRouteSelector selector = MediaRouteSelector.fromBundle(selectorBundle);
			// Each selector maps to a set of wrappers created on first use, so one selector can
			// hold several callbacks.
			if (!thisService.callbacks.containsKey(selector)) {
				thisService.callbacks.put(selector, new HashSet<>());
			}
			((Set) thisService.callbacks.get(selector)).add(new MediaRouterCallbackWrapper(callback));
			reply.writeNoException();
			break;
		}
		case 2: {
			Bundle selectorBundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
			int flags = data.readInt();
			MediaRouterService thisService = (MediaRouterService) this;
			MediaRouteSelector selector = MediaRouteSelector.fromBundle(selectorBundle);
			// Router callbacks are changed only on the main looper. A call already on the main
			// thread runs at once, and any other thread posts a runnable, so the reply can be sent
			// before the change happens.
			if (Looper.myLooper() == Looper.getMainLooper())
				thisService.addRouterCallbacks(selector, flags);
			else
				new MainThreadHandler(Looper.getMainLooper())
						.post(new RouteAddRunnable(thisService, selector, flags));
			reply.writeNoException();
			break;
		}
		case 3: {
			Bundle selectorBundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
			MediaRouterService thisService = (MediaRouterService) this;
			MediaRouteSelector selector = MediaRouteSelector.fromBundle(selectorBundle);
			if (Looper.myLooper() == Looper.getMainLooper())
				thisService.removeRouterCallbacks(selector);
			else {
				new MainThreadHandler(Looper.getMainLooper())
						.post(new RouteRemoveRunnable(thisService, selector, 0));
			}
			reply.writeNoException();
			break;
		}
		case 4: {
			Bundle selectorBundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
			int flags = data.readInt();
			// Writes 1 when a route matching the selector and flags is available, otherwise 0.
			int available = ((MediaRouterService) this).router
					.isRouteAvailable(MediaRouteSelector.fromBundle(selectorBundle), flags) ? 1 : 0;
			reply.writeNoException();
			reply.writeInt(available);
			break;
		}
		case 5: {
			String id = data.readString();
			MediaRouterService thisService = (MediaRouterService) this;
			// Selects the first route whose unique id equals the given id. An unknown id selects
			// nothing but still gets a normal reply.
			for (MediaRouter.RouteInfo info : thisService.router.getRoutes()) {
				if (info.uniqueId.equals(id)) {
					thisService.router.selectRoute(info);
					break;
				}
			}
			reply.writeNoException();
			break;
		}
		case 6: {
			MediaRouter router = ((MediaRouterService) this).router;
			Objects.requireNonNull(router);
			MediaRouter.checkCallingThread();
			router.selectRoute(MediaRouter.getGlobalRouter().getDefaultRoute());
			reply.writeNoException();
			break;
		}
		case 7: {
			MediaRouterService thisService = (MediaRouterService) this;
			Objects.requireNonNull(thisService.router);
			MediaRouter.checkCallingThread();
			MediaRouter.RouteInfo defaultRoute = MediaRouter.getGlobalRouter().getDefaultRoute();
			// Example: if the selected route has the same id as the default route, the reply int
			// is 1; a null default route gives 0.
			int isDefaultSelected = defaultRoute != null
					&& thisService.router.getSelectedRoute().uniqueId.equals(defaultRoute.uniqueId) ? 1 : zero;
			reply.writeNoException();
			int marker = ParcelUtils.marker;
			reply.writeInt(isDefaultSelected);
			break;
		}
		case 8: {
			String id = data.readString();
			for (MediaRouter.RouteInfo info : ((MediaRouterService) this).router.getRoutes()) {
				if (info.uniqueId.equals(id)) {
					// extras stays null when no route id matches.
					extras = info.extras;
					break;
				}
			}
			reply.writeNoException();
			ParcelUtils.writeTypedObject(reply, extras);
			break;
		}
		case 9: {
			String selectedId = ((MediaRouterService) this).router.getSelectedRoute().uniqueId;
			reply.writeNoException();
			reply.writeString(selectedId);
			break;
		}
		case 10:
			reply.writeNoException();
			// Replies with a constant int and reads no arguments.
			reply.writeInt(12451000);
			break;
		case 11: {
			MediaRouterService thisService = (MediaRouterService) this;
			// Removes every stored callback from the router before clearing the map, so no
			// callback stays registered after the map drops it.
			Iterator iterator = thisService.callbacks.values().iterator();
			while (iterator.hasNext()) {
				for (MediaRouter.Callback routerCallback : (Set<MediaRouter.Callback>) iterator.next()) {
					thisService.router.removeCallback(routerCallback);
				}
			}
			thisService.callbacks.clear();
			reply.writeNoException();
			break;
		}
		case 12: {
			MediaRouterService thisService = (MediaRouterService) this;
			Objects.requireNonNull(thisService.router);
			MediaRouter.checkCallingThread();
			MediaRouter.GlobalRouter globalRouter = MediaRouter.getGlobalRouter();
			if (globalRouter != null) {
				// route is the global router's bluetooth route, or null without a global router.
				// The reply is 1 only when that route is the selected one.
				route = globalRouter.bluetoothRoute;
			}
			int isRouteSelected = route != null
					&& thisService.router.getSelectedRoute().uniqueId.equals(route.uniqueId) ? 1 : zero;
			reply.writeNoException();
			int marker = ParcelUtils.marker;
			reply.writeInt(isRouteSelected);
			break;
		}
		case 13: {
			int reason = data.readInt();
			((MediaRouterService) this).router.unselect(reason);
			reply.writeNoException();
			break;
		}
		default:
			return false;
		}
		return true;
	}

	public MediaRouterStub() {
		super("com.google.android.gms.cast.framework.internal.IMediaRouter");
	}

}
