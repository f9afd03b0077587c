// Stand-in for Play Core's executor type for task listeners.
package aa;

import java.util.concurrent.Executor;

public interface j_2 extends Executor {
}
