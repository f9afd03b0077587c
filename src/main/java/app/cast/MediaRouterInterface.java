package app.cast;

import android.os.IInterface;

/** The Cast framework's IMediaRouter binder interface. */
public interface MediaRouterInterface extends IInterface {
}
