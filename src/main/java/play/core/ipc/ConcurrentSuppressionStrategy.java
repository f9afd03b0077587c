package play.core.ipc;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import throwables.SuppressionStrategy;
import throwables.SuppressionTable;

public final class ConcurrentSuppressionStrategy extends SuppressionStrategy {
    public final SuppressionTable suppressionMap = new SuppressionTable();

    @Override
    public final void addSuppressed(Throwable original, Throwable suppressed) {

        // Checked before the null check, so passing null for both throws IllegalArgumentException,
        // not NullPointerException.
        if (suppressed == original) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");

        SuppressionTable suppressionMap = this.suppressionMap;
        // Drop entries whose throwables have been garbage collected
        while (true) {
            // Drains references the garbage collector has queued and removes their map entries.
            Reference reference = ((ReferenceQueue) suppressionMap.queue).poll();
            if (reference == null) {
                break;
            }
            ((ConcurrentHashMap) suppressionMap.map).remove(reference);
        }
        // The lookup key has no queue; only the stored key is enqueued when its throwable is
        // collected.
        ThrowableReference key = new ThrowableReference(original, null);
        List list = (List) ((ConcurrentHashMap) suppressionMap.map).get(key);
        if (list == null) {
            // Vector so concurrent adds to the same list are synchronized.
            list = new Vector<>(2);
            // putIfAbsent keeps the list of whichever thread stored first, so no suppressed
            // throwable is lost in a race.
            List existing = (List) ((ConcurrentHashMap) suppressionMap.map).putIfAbsent(new ThrowableReference(original, (ReferenceQueue) suppressionMap.queue), list);
            if (existing != null) {
                list = existing;
            }
        }
        list.add(suppressed);
    }
}
