// Stand-in for Play Core's success entry: tells the listener, on the executor, when the task succeeded.
package aa;

import java.util.concurrent.Executor;

public final class g_2<T> implements ListenerQueue.Entry<T> {
    private final Executor executor;
    private final a_2 listener;

    public g_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(k_2<T> task) {
        if (task.f()) {
            executor.execute(() -> listener.c(task));
        }
    }
}
