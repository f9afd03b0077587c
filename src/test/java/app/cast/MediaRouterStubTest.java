/*
 * Each test sends IMediaRouter transaction codes through RemoteInterfaceProxy to
 * MediaRouterService's Binder. It then checks the reply parcel, the route selection and the
 * callback records on the MediaRouter. The call helper writes its arguments into the request
 * parcel in the order each transaction reads them: Bundles as typed objects, Integers as ints,
 * Strings as strings and anything else as a strong binder. Routes are added to the global router,
 * and callback registrations are read back from router.callbackRecords and service.callbacks.
 */
package app.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouter.RouteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IMediaRouter transactions, through RemoteInterfaceProxy over the service's Binder. */
@RunWith(RobolectricTestRunner.class)
public class MediaRouterStubTest {
    private static final String CAST = "com.google.android.gms.cast.CATEGORY_CAST";
    private final MediaRouter router = MediaRouter.getInstance(RuntimeEnvironment.getApplication());
    private final MediaRouterService service = new MediaRouterService(router);
    private final RemoteInterfaceProxy proxy = new RemoteInterfaceProxy(service, "com.google.android.gms.cast.framework.internal.IMediaRouter");

    /**
     * The request from obtainRequest is what the service accepts. A parcel carrying another
     * interface token is refused, as routerBinderBranches shows.
     */
    private Parcel call(int code, Object... args) throws Exception {
        Parcel data = proxy.obtainRequest();
        for (Object arg : args) {
            if (arg instanceof Bundle) {
                ParcelUtils.writeTypedObject(data, (Bundle) arg);
            } else if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else if (arg instanceof String) {
                data.writeString((String) arg);
            } else {
                data.writeStrongBinder((IBinder) arg);
            }
        }
        return proxy.transactAndReturn(code, data);
    }

    /**
     * Builds the Bundle form that MediaRouteSelector.fromBundle reads: a "controlCategories" list
     * holding the one category.
     */
    private static Bundle selector(String category) {
        Bundle selector = new Bundle();
        selector.putStringArrayList("controlCategories", new ArrayList<>(Arrays.asList(category)));
        return selector;
    }

    @Test
    public void transactionsActOnTheRouteRegistry() throws Exception {
        Bundle tvExtras = new Bundle();
        tvExtras.putString("name", "Living room TV");
        MediaRouter.getGlobalRouter().addRoute(new RouteInfo("tv", tvExtras, CAST), false);
        MediaRouter.getGlobalRouter().addRoute(new RouteInfo("headset", new Bundle(), MediaRouter.CATEGORY_LIVE_AUDIO), true);
        Bundle cast = selector(CAST);
        assertEquals(12451000, call(10).readInt());
        // Code 9 returns the selected route id, and code 7 returns 1 while DEFAULT_ROUTE is
        // selected; it drops to 0 after code 5 selects "tv".
        assertEquals("DEFAULT_ROUTE", call(9).readString());
        assertEquals(1, call(7).readInt());
        call(5, "tv");
        assertEquals("tv", call(9).readString());
        assertEquals(0, call(7).readInt());
        // Code 8 returns the route's extras as a typed Bundle, so the name given at 428 comes
        // back.
        assertEquals("Living room TV", ParcelUtils.readTypedObject(call(8, "tv"), Bundle.CREATOR).getString("name"));
        // Code 4 answers whether a route matches the selector under the given flags. The
        // live-audio selector gives 0 with AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE and 1 with flags
        // 0.
        assertEquals(1, call(4, cast, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE).readInt());
        Bundle audio = selector(MediaRouter.CATEGORY_LIVE_AUDIO);
        assertEquals(0, call(4, audio, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE).readInt());
        assertEquals(1, call(4, audio, 0).readInt());
        // Code 1 registers a callback binder for the selector. Code 2 then adds it to the router
        // with flags 4, giving one record with those flags, and code 3 removes it.
        call(1, cast, new Binder());
        call(2, cast, 4);
        assertEquals(1, router.callbackRecords.size());
        assertEquals(4, router.callbackRecords.get(0).flags);
        call(3, cast);
        assertTrue(router.callbackRecords.isEmpty());
        call(2, cast, 0);
        // After code 11, both the router's records and the service's callback map are empty.
        call(11);
        assertTrue(router.callbackRecords.isEmpty());
        assertTrue(service.callbacks.isEmpty());
        call(5, "headset");
        assertEquals(1, call(12).readInt());
        // After selecting "headset", code 13 with argument 2 leaves the default route selected
        // again, so code 7 reports 1.
        call(13, 2);
        assertEquals(1, call(7).readInt());
        call(5, "tv");
        // Code 6 takes no arguments and returns the selection to DEFAULT_ROUTE.
        call(6);
        assertEquals("DEFAULT_ROUTE", call(9).readString());
    }

    @Test
    public void routerBinderBranches() throws Exception {
        Bundle cast = selector(CAST);
        Binder remote = new Binder(), local = new Binder();
        MediaRouterCallbackProxy inProcess = new MediaRouterCallbackProxy(local);
        // The local Binder has the callback attached as its interface, so the service can reuse it
        // directly. The remote Binder has none and gets wrapped in a proxy.
        local.attachInterface(inProcess, "com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
        call(1, cast, remote);
        call(1, cast, local);
        for (Object wrapper : service.callbacks.get(MediaRouteSelector.fromBundle(cast))) { // the in-process one as it is, else a proxy
            MediaRouterCallback callback = ((MediaRouterCallbackWrapper) wrapper).callback;
            assertTrue(callback == inProcess || callback instanceof MediaRouterCallbackProxy && callback.asBinder() == remote);
        }
        // A transaction made off the main thread is posted to the main looper. The router stays
        // empty until the looper is idled, and then both registered callbacks are added, giving 2
        // records.
        Thread binderThread = new Thread(() -> {
            try {
                call(2, cast, 0); // off the main thread: posted to it
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        binderThread.start();
        binderThread.join();
        assertTrue(router.callbackRecords.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, router.callbackRecords.size());
        assertEquals(0, call(12).readInt()); // no bluetooth route
        Parcel other = Parcel.obtain();
        other.writeInterfaceToken("some.other.IInterface");
        // A request whose interface token names another interface throws SecurityException instead
        // of being dispatched.
        assertThrows(SecurityException.class, () -> proxy.transactAndReturn(9, other));
        // An unknown transaction code makes transact return false.
        assertFalse(service.transact(99, proxy.obtainRequest(), Parcel.obtain(), 0));
    }
}
