// Stand-in for Play Core's side table of suppressed throwables: a map from weak throwable keys to their
// suppressed lists, and the queue of collected keys.
package throwables;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionTable {
    public final ConcurrentHashMap map = new ConcurrentHashMap(16, 0.75f, 10);
    public final ReferenceQueue queue = new ReferenceQueue();
}
