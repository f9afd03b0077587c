/*
 * Records suppressed throwables in a side table instead of on the throwable itself. Keys are weak
 * references, so the table does not keep originals alive. Each call first purges entries whose
 * originals were collected, then appends to that original's Vector.
 */
package play.core.ipc;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import throwables.SuppressionStrategy;
import throwables.SuppressionTable;

public final class ConcurrentSuppressionStrategy extends SuppressionStrategy {
    public final SuppressionTable suppressionMap = new SuppressionTable();

    @Override
    public final void addSuppressed(Throwable original, Throwable suppressed) {

        if (suppressed == original) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");

        // Drop entries whose throwables have been garbage collected
        while (true) {
            Reference reference = suppressionMap.queue.poll();
            if (reference == null) {
                break;
            }
            suppressionMap.map.remove(reference);
        }
        // The lookup key has no queue. Only the stored key is registered, so clearing it is what
        // purges the entry.
        ThrowableReference key = new ThrowableReference(original, null);
        List list = (List) suppressionMap.map.get(key);
        if (list == null) {
            list = new Vector<>(2);
            // If an entry for the same original was stored first, putIfAbsent returns it and that
            // list is used.
            List existing = (List) suppressionMap.map.putIfAbsent(new ThrowableReference(original, suppressionMap.queue), list);
            if (existing != null) {
                list = existing;
            }
        }
        list.add(suppressed);
    }
}
