// Stand-in for Play Core's failure entry: tells the listener, on the executor, when the task failed.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class FailureListenerEntry<T> implements ListenerQueue.Entry<T> {
    private final Executor executor;
    private final OnCompleteListener listener;

    public FailureListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (!task.isSuccessful()) {
            executor.execute(() -> listener.onComplete(task));
        }
    }
}
