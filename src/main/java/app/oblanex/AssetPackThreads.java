/*
 * Supplies one shared ThreadFactory for the asset-pack worker threads. Each thread gets the next
 * number in its name and is a daemon.
 */
package app.oblanex;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the asset-pack worker threads: daemon threads named AssetPackBackgroundExecutor-N.
 */
public final class AssetPackThreads {

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        // Shared by every thread this factory makes, so numbers stay distinct when threads are
        // created at the same time.
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 0, so the first thread is named AssetPackBackgroundExecutor-1.
            Thread thread = new Thread(runnable, "AssetPackBackgroundExecutor-" + count.incrementAndGet());
            // A daemon thread does not keep the process alive once the other threads end.
            thread.setDaemon(true);
            return thread;
        }
    };

    /**
     * The class only holds the factory and is never instantiated.
     */
    private AssetPackThreads() {}
}
