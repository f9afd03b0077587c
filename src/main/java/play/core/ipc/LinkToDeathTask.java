/*
 * Finishes a bind once the connection arrives. It turns the binder into the service interface,
 * registers the death recipient and clears binding. It then runs every pending task in queue order
 * and empties the queue.
 */
package play.core.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class LinkToDeathTask extends ListenerTask {
    public final IBinder binder;
    public final ServiceConnectionImpl connection;

    public LinkToDeathTask(ServiceConnectionImpl serviceConnection, IBinder iBinder) {
        super();
        this.connection = serviceConnection;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        ServiceState state = this.connection.state;
        state.service = (IInterface) state.binderConverter.asInterface(this.binder);
        ServiceState state2 = this.connection.state;
        state2.logger.log(4, "linkToDeath", new Object[0]);
        try {
            state2.service.asBinder().linkToDeath(state2.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed linkToDeath is only logged; the service stays set and the pending tasks
            // still run.
            state2.logger.logError(e, "linkToDeath failed");
        }
        // Binding is cleared before the loop, so a task that submits another BindServiceTask runs
        // it directly instead of appending to the list being iterated.
        this.connection.state.binding = false;
        for (Runnable runnable : (ArrayList<Runnable>) this.connection.state.pendingTasks) {
            runnable.run();
        }
        this.connection.state.pendingTasks.clear();
    }
}
