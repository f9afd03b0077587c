// Stand-in for Play Core's success entry: tells the listener, on the executor, when the task succeeded.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class SuccessListenerEntry<T> implements ListenerQueue.Entry<T> {
    private final Executor executor;
    private final OnCompleteListener listener;

    public SuccessListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (task.isSuccessful()) {
            executor.execute(() -> listener.onComplete(task));
        }
    }
}
