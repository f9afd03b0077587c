/*
 * Wraps a binder from another process as a MediaRouterCallback and gives the superclass the
 * IMediaRouterCallback interface descriptor.
 */
package app.cast;

import android.os.IBinder;

/** A client's IMediaRouterCallback in another process. */
public final class MediaRouterCallbackProxy extends RemoteInterfaceProxy implements MediaRouterCallback {
    public MediaRouterCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
    }
}
