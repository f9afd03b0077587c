// Stand-in, under an obfuscated name that appcompat does not have, for the side table of suppressed throwables:
// a map from weak throwable keys to their suppressed lists, and the queue of collected keys.
package androidx.appcompat.widget;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class k_2 {
    public final ConcurrentHashMap a = new ConcurrentHashMap(16, 0.75f, 10);
    public final ReferenceQueue b = new ReferenceQueue();
}
