// Stand-in for Play Core's task (the Play Store's services are a host these machines lack): a result or an
// exception set once, and a queue of listener entries run when it completes.
package com.google.android.play.core.tasks;

public final class Task<T> {
    /** Lock for the fields below. */
    public final Object lock = new Object();
    public final ListenerQueue<T> listeners = new ListenerQueue<>();
    public boolean complete;
    public T result;
    public Exception exception;

    /** Completes the task with an exception. */
    public final void setException(Exception exception) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.exception = exception;
        }
        listeners.flush(this);
    }

    /** Completes the task with a result. */
    public final void setResult(T result) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.result = result;
        }
        listeners.flush(this);
    }

    /** Runs the queued entries if the task is complete. */
    public final void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    /** The result; throws if the task is not complete or failed. */
    public final T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
