// Stand-in for Play Core's task executors: DIRECT runs a listener on the completing thread.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;

    private TaskExecutors() {}
}
