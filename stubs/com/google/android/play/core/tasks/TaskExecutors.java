// Stand-in for Play Core's task executors: b runs a listener on the completing thread.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor b = Runnable::run;

    private TaskExecutors() {}
}
