// Stand-in for Play Core's throwable helper: records a suppressed throwable through the strategy
// that the platform supports (Throwable.addSuppressed from API 19, a weak side table before it).
package playcore;

import android.os.Build;

import play.core.ipc.ConcurrentSuppressionStrategy;
import play.core.ipc.DirectSuppressionStrategy;
import throwables.SuppressionStrategy;

public final class ThrowableUtils {
    static final SuppressionStrategy STRATEGY =
            Build.VERSION.SDK_INT >= 19 ? new DirectSuppressionStrategy() : new ConcurrentSuppressionStrategy();

    private ThrowableUtils() {}

    public static void addSuppressed(Throwable original, Throwable suppressed) {
        STRATEGY.addSuppressed(original, suppressed);
    }
}
