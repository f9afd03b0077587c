// Stand-in for Play Core's strategy base for recording suppressed throwables.
package throwables;

public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable original, Throwable suppressed);
}
