// Stand-in for Play Core's queue of a task's listener entries.
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue<T> {
    /** An entry is told once that its task has completed. */
    public interface Entry<T> {
        void onComplete(Task<T> task);
    }

    private final Object lock = new Object();
    private final ArrayDeque<Entry<T>> entries = new ArrayDeque<>();

    public final void add(Entry<T> entry) {
        synchronized (lock) {
            entries.add(entry);
        }
    }

    /** Runs and removes every queued entry. */
    final void flush(Task<T> task) {
        while (true) {
            Entry<T> entry;
            synchronized (lock) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.onComplete(task);
        }
    }
}
