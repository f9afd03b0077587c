/*
 * Runs a listener task against a shared ServiceState and binds to the service first when needed.
 * If a live service is held and no bind is in progress, the task runs at once. During a bind it
 * waits in pendingTasks until LinkToDeathTask runs them. Otherwise it queues the task, records a
 * new ServiceConnectionImpl and calls bindService.
 */
package play.core.ipc;

import com.google.android.play.core.internal.BindServiceException;

import java.util.ArrayList;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindServiceTask extends ListenerTask {
    public final ServiceState state;
    public final ListenerTask task;

    public BindServiceTask(ServiceState serviceState, TaskCompletionSource completer, ListenerTask task) {
        super(completer);
        this.state = serviceState;
        this.task = task;
    }

    @Override
    public final void execute() {
        ServiceState state1 = this.state;
        ListenerTask task1 = this.task;
        if (state1.service != null || state1.binding) {
            if (state1.binding) {
                state1.logger.log(4, "Waiting to bind to the service.", new Object[0]);
                state1.pendingTasks.add(task1);
            } else {
                task1.run();
            }
        } else {
            state1.logger.log(4, "Initiate binding to the service.", new Object[0]);
            state1.pendingTasks.add(task1);
            // The connection is kept in state so UnbindServiceTask can pass it to unbindService
            // later. Binding is set before the call so that later tasks queue instead of starting
            // a second bind.
            ServiceConnectionImpl serviceConnectionImpl = state1.connection = new ServiceConnectionImpl(state1);
            state1.binding = true;
            // Flag 1 is Context.BIND_AUTO_CREATE.
            if (!state1.context.bindService(state1.bindIntent, serviceConnectionImpl, 1)) {
                state1.logger.log(4, "Failed to bind to the service.", new Object[0]);
                state1.binding = false;
                // On failure every queued task, not only this one, fails with BindServiceException and the queue is
                // emptied.
                ArrayList pendingTasks = state1.pendingTasks;
                int size = pendingTasks.size();
                for (int i = 0; i < size; i++) {
                    TaskCompletionSource completer = ((ListenerTask) pendingTasks.get(i)).completer;
                    if (completer != null) {
                        completer.setException(new BindServiceException());
                    }
                }
                state1.pendingTasks.clear();
            }
        }
    }
}
