package play.core.ipc;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import logging.TagLogger;

/**
 * The connection to one Play service. Every change to it runs as a task on the service's own
 * thread, in the order the tasks were enqueued.
 */
public final class ServiceState {
    public final Context context;
    public final TagLogger logger;
    public final Intent bindIntent;
    public final BinderConverter binderConverter;
    /** Tasks waiting for the service to connect. */
    public final ArrayList pendingTasks = new ArrayList();
    public boolean binding;
    public IInterface service;
    public ServiceConnectionImpl connection;
    public final IBinder.DeathRecipient deathRecipient = this::onBinderDied;
    public final Handler handler;

    public ServiceState(Context context, TagLogger logger, String name, Intent bindIntent, BinderConverter binderConverter) {
        this.context = context;
        this.logger = logger;
        this.bindIntent = bindIntent;
        this.binderConverter = binderConverter;
        HandlerThread thread = new HandlerThread(name);
        thread.setDaemon(true);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final void enqueue(ListenerTask task) {
        handler.post(task);
    }

    /**
     * Runs the task once the service is connected, binding it first if needed; a failed bind fails
     * the completer with BindServiceException.
     */
    public final void run(TaskCompletionSource completer, ListenerTask task) {
        enqueue(new BindServiceTask(this, completer, task));
    }

    /**
     * Unbinds from the service; the next task binds again.
     */
    public final void release() {
        enqueue(new UnbindServiceTask(this));
    }

    private void onBinderDied() {
        logger.log(4, "reportBinderDeath");
        release();
    }
}
