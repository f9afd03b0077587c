/*
 * Base for queued service tasks. run() calls execute and hands any Exception to the completer; a
 * task built without one drops it.
 */
package play.core.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ListenerTask implements Runnable {

    public final TaskCompletionSource completer;

    public ListenerTask() {
        completer = null;
    }

    public ListenerTask(TaskCompletionSource completer) {
        this.completer = completer;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (completer != null) {
                completer.setException(e);
            }
        }
    }
}
