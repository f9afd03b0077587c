/*
 * Passes suppression straight to Throwable.addSuppressed on the original, with no side table.
 */
package play.core.ipc;

import throwables.SuppressionStrategy;

public final class DirectSuppressionStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable original, Throwable suppressed) {
        original.addSuppressed(suppressed);
    }
}
