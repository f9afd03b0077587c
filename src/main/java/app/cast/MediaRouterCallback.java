package app.cast;

import android.os.IInterface;

/** The Cast framework's IMediaRouterCallback binder interface. */
public interface MediaRouterCallback extends IInterface {
}
