// Stand-in for Play Core's task (the Play Store's services are a host these machines lack): a result or an
// exception set once, and a queue of listener entries run when it completes.
package com.google.android.play.core.tasks;

public final class Task<T> {
    /** Lock for the fields below. */
    public final Object a = new Object();
    public final ListenerQueue<T> listeners = new ListenerQueue<>();
    public boolean c;
    public T result;
    public Exception e;

    /** Completes the task with an exception. */
    public final void setException(Exception exception) {
        synchronized (a) {
            checkNotComplete();
            c = true;
            e = exception;
        }
        listeners.flush(this);
    }

    /** Completes the task with a result. */
    public final void setResult(T result) {
        synchronized (a) {
            checkNotComplete();
            c = true;
            this.result = result;
        }
        listeners.flush(this);
    }

    /** Runs the queued entries if the task is complete. */
    public final void d() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        listeners.flush(this);
    }

    /** The result; throws if the task is not complete or failed. */
    public final T getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (e != null) {
                throw new RuntimeException(e);
            }
            return result;
        }
    }

    public final boolean isSuccessful() {
        synchronized (a) {
            return c && e == null;
        }
    }

    private void checkNotComplete() {
        if (c) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
