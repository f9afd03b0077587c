// Stand-in for Google Play services' common Preconditions (renamed package): the check that Cast APIs are
// called on the main thread.
package castcommon;

import android.os.Looper;

public final class ThreadPreconditions {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
