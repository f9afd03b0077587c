// Stand-in for Play Core's task executors: b runs a listener on the completing thread.
package aa;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor b = Runnable::run;

    private d_2() {}
}
