/*
 * Weak reference used as a map key that compares throwables by identity. The hash comes from
 * identityHashCode once, so it stays fixed after the referent is collected. A cleared key still
 * equals itself through the this == o check, which lets its map entry be removed.
 */
package play.core.ipc;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableReference extends WeakReference<Throwable> {
    public final int hash;

    public ThrowableReference(Throwable t, ReferenceQueue<Throwable> referenceQueue) {
        super(t, referenceQueue);
        this.hash = System.identityHashCode(t);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || o.getClass() != ThrowableReference.class) {
            return false;
        }
        if (this == o) {
            return true;
        }
        ThrowableReference other = (ThrowableReference) o;
        return this.hash == other.hash && get() == other.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
