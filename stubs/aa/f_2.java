// Stand-in for Play Core's failure entry: tells the listener, on the executor, when the task failed.
package aa;

public final class f_2<T> implements ListenerQueue.Entry<T> {
    private final j_2 executor;
    private final a_2 listener;

    public f_2(j_2 executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(k_2<T> task) {
        if (!task.f()) {
            executor.execute(() -> listener.c(task));
        }
    }
}
