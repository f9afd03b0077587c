/*
 * Discards every suppressed throwable: addSuppressed has an empty body.
 */
package play.core.ipc;

import throwables.SuppressionStrategy;

public final class NoOpSuppressionStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable original, Throwable suppressed) { }
}
