/*
 * Receives Android's bind callbacks for one ServiceState and turns each into a task. A connection
 * enqueues a LinkToDeathTask with the new binder, and a disconnection enqueues an
 * UnlinkToDeathTask. Neither callback changes the state itself; the tasks do.
 */
package play.core.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceState state;

    public ServiceConnectionImpl(ServiceState state) {
        this.state = state;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.state.logger.log(4, "ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{name});
        this.state.enqueue(new LinkToDeathTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.state.logger.log(4, "ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{name});
        this.state.enqueue(new UnlinkToDeathTask(this));
    }
}
