/*
 * Turns a raw IBinder into the typed service interface; LinkToDeathTask uses it on connect.
 */
package play.core.ipc;

import android.os.IBinder;

public interface BinderConverter<T> {
    T asInterface(IBinder binder);
}
