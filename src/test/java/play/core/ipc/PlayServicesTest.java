/*
 * Drives ServiceState and the service clients built on it, with Robolectric routing each bind
 * intent to a local binder. Tests queue ListenerTask work on a ServiceState, which binds on demand
 * from its handler thread and receives the connection on the main thread. It then runs the queued
 * tasks and later releases the connection. Other tests check that a failed bind reaches every
 * queued completer and that review and split-install replies complete tasks and release the
 * binding. The rest cover keep-alive and notify logging and extraction callbacks arriving in
 * order.
 */
package play.core.ipc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetModuleServiceClient;
import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.internal.BindServiceException;
import com.google.android.play.core.review.RequestReviewCallback;
import com.google.android.play.core.splitinstall.SplitInstallException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.oblanex.ExtractionServiceContext;
import app.oblanex.PackStorage;
import logging.TagLogger;
import playstore.AssetModuleServiceStandIn;
import playstore.ReviewServiceStandIn;
import playstore.SplitInstallServiceStandIn;
import splitinstall.SplitInstallCallbackImpl;
import splitinstall.SplitInstallServiceClient;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * Routes bindService for this action, aimed at the store package, to the given binder through
     * the shadow application, and returns the intent a client would bind with.
     */
    private Intent register(String action, IBinder binder) {
        Intent intent = new Intent(action).setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.android.vending", action), binder);
        return intent;
    }

    /** Runs the service's thread and the main thread (where connections arrive) until both are idle. */
    private static void idle(ServiceState state) {
        // Alternating lets work posted on one looper be run after the other has acted; the final
        // service-looper pass picks up anything the last main-thread pass posted.
        for (int i = 0; i < 6; i++) {
            shadowOf(state.handler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(state.handler.getLooper()).idle();
    }

    /**
     * Wraps a lambda as a ListenerTask whose execute runs it; completer may be null when nothing
     * awaits a result.
     */
    private static ListenerTask task(TaskCompletionSource completer, Runnable body) {
        return new ListenerTask(completer) {
            @Override
            public void execute() {
                body.run();
            }
        };
    }

    @Test
    public void serviceIsBoundOnDemandQueuedAndReleased() {
        AssetModuleServiceStandIn binder = new AssetModuleServiceStandIn();
        register(AssetModuleServiceClient.BIND_ACTION, binder);
        ServiceState state = new AssetModuleServiceClient(app, new PackStorage()).serviceManager;
        List<String> ran = new ArrayList<>();
        // The first task records whether the service it sees is the registered binder, showing
        // tasks run only once the connection is stored.
        state.run(null, task(null, () -> ran.add("first " + (state.service == binder))));
        state.run(null, task(null, () -> ran.add("second")));
        // Idling only the service looper starts the bind but does not deliver the connection,
        // which arrives on the main looper, so both tasks stay queued and nothing has run.
        shadowOf(state.handler.getLooper()).idle();
        assertTrue(state.binding);
        assertEquals(2, state.pendingTasks.size());
        assertTrue(ran.isEmpty());
        idle(state);
        // After both loopers idle, the queued tasks have run in submission order and the binding
        // flag is cleared.
        assertEquals(Arrays.asList("first true", "second"), ran);
        assertFalse(state.binding);
        assertTrue(state.pendingTasks.isEmpty());
        state.run(null, task(null, () -> ran.add("third")));
        // Once bound, a new task runs from the service looper alone, with no new bind; only one
        // connection is bound.
        shadowOf(state.handler.getLooper()).idle();
        assertEquals("third", ran.get(2));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // release unbinds and clears the service once the loopers idle.
        state.release();
        idle(state);
        assertNull(state.service);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // A lost connection unlinks and resets; the next task binds again.
        state.run(null, task(null, () -> ran.add("fourth")));
        idle(state);
        // Simulating a dropped connection resets service and binding without rerunning anything;
        // the count stays at four.
        state.connection.onServiceDisconnected(null);
        idle(state);
        assertEquals(4, ran.size());
        assertNull(state.service);
        assertFalse(state.binding);
    }

    @Test
    public void failedBindFailsEveryQueuedTask() {
        // Binding this action fails outright, so queued tasks never reach a service.
        shadowOf(app).declareActionUnbindable(AssetModuleServiceClient.BIND_ACTION);
        ServiceState state = new AssetModuleServiceClient(app, new PackStorage()).serviceManager;
        TaskCompletionSource<Void> first = new TaskCompletionSource<>();
        TaskCompletionSource<Void> second = new TaskCompletionSource<>();
        // Each completer goes both to run and to the task, so a failed bind can complete it with
        // an exception.
        state.run(first, task(first, () -> fail("ran without a service")));
        state.run(second, task(second, () -> fail("ran without a service")));
        idle(state);
        assertTrue(first.getTask().getException() instanceof BindServiceException);
        assertTrue(second.getTask().getException() instanceof BindServiceException);
        assertFalse(state.binding);
        assertTrue(state.pendingTasks.isEmpty());
    }

    @Test
    public void reviewRequestIsAnsweredOnTheCallback() {
        Intent intent = register("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", new ReviewServiceStandIn(pkg));
        // Builds a ServiceState directly from a logger, a name, the bind intent and a factory that
        // wraps the binder in InAppReviewServiceProxy.
        ServiceState state = new ServiceState(app, new TagLogger("ReviewService"), "ReviewService", intent, InAppReviewServiceProxy::new);
        TaskCompletionSource<Bundle> done = new TaskCompletionSource<>();
        state.run(done, task(done, () -> ((InAppReviewService) state.service).requestReview(pkg, new Bundle(), new RequestReviewCallback(state, done))));
        idle(state);
        // getResult needs no waiting because idle has already delivered the reply.
        Bundle result = done.getTask().getResult();
        assertEquals(pkg, result.getString("package_name"));
        assertFalse(result.getBoolean("is_review_no_op"));
        // The service is cleared after the reply, so answering the callback released the
        // connection.
        assertNull(state.service);
    }

    @Test
    public void splitInstallGivesSessionIdOrErrorAndEveryReplyReleases() throws Exception {
        // The service is set up with only the camera and maps modules.
        register(SplitInstallServiceClient.BIND_ACTION, new SplitInstallServiceStandIn("camera", "maps"));
        SplitInstallServiceClient client = new SplitInstallServiceClient(app);
        ServiceState state = client.serviceManager;
        Task<Integer> first = install(client, "camera", "maps");
        Task<Integer> second = install(client, "maps");
        Task<Integer> missing = install(client, "camera", "music");
        idle(state);
        // Session ids come out as 1 and 2 in call order; asking for an unknown module completes
        // the third task with error code -2 instead.
        assertEquals(1, (int) first.getResult());
        assertEquals(2, (int) second.getResult());
        assertEquals(-2, ((SplitInstallException) missing.getException()).getErrorCode());
        assertNull(state.service);
        // The other replies only release the connection.
        SplitInstallCallbackImpl callback = new SplitInstallCallbackImpl(client, new TaskCompletionSource<>());
        // Each iteration binds with an empty task, sends one callback code by raw transact, and
        // checks the effect; code 6 is left out.
        for (int code = 3; code <= 14; code++) {
            if (code == 6) continue;
            state.run(null, task(null, () -> {}));
            idle(state);
            assertNotNull(state.service);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
            // Codes 3 to 5 carry an int before their payload; code 7 carries a typed list of
            // bundles, the rest a single parcelable bundle.
            if (code <= 5) data.writeInt(9);
            if (code == 7) data.writeTypedList(Arrays.asList(new Bundle())); else ParcelUtils.writeParcelable(data, new Bundle());
            // transact reports handled for every code except 14, and after idling only 14 leaves
            // the service bound.
            assertEquals(code != 14, callback.transact(code, data, null, 0));
            idle(state);
            assertEquals(code == 14, state.service != null);
        }
    }

    /** Asks the split-install service for the modules; the reply completes the task. */
    private Task<Integer> install(SplitInstallServiceClient client, String... modules) {
        // Each module becomes a bundle holding its name under module_name.
        ArrayList<Bundle> splits = new ArrayList<>();
        for (String module : modules) {
            Bundle split = new Bundle();
            split.putString("module_name", module);
            splits.add(split);
        }
        ServiceState state = client.serviceManager;
        TaskCompletionSource<Integer> done = new TaskCompletionSource<>();
        // The completer also goes to the callback, so the service's reply completes the returned
        // Task.
        state.run(done, task(done, () -> ((SplitInstallService) state.service).startDownload(pkg, splits, new Bundle(), new SplitInstallCallbackImpl(client, done))));
        return done.getTask();
    }

    /** How many of the Play Core log lines end with the text. */
    private static long logged(String text) {
        // Only the PlayCore tag is searched, and messages are matched by their ending, so any text
        // before the match is ignored.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(item -> item.msg.endsWith(text)).count();
    }

    @Test
    public void keepAliveRearmsWhileDownloadsLastAndNotifyRetriesUntilSpent() {
        AssetModuleServiceStandIn store = new AssetModuleServiceStandIn();
        register(AssetModuleServiceClient.BIND_ACTION, store);
        // An open download session for pack 7 gives keepAlive something to stay alive for.
        store.startSession(pkg, 7, "textures");
        AssetModuleServiceClient backend = new AssetModuleServiceClient(app, new PackStorage());
        backend.keepAlive();
        idle(backend.serviceManager);
        assertTrue(backend.keepingAlive.get());
        // At least two keepAlive lines show the keep-alive was re-armed while the session lasted.
        assertTrue(logged(": keepAlive") >= 2);
        // Completing the session's module ends the keep-alive.
        backend.notifyModuleCompleted(7, "textures", 0);
        idle(backend.serviceManager);
        assertFalse(backend.keepingAlive.get());
        // A notify with 2 is expected to log three times, and the connection is released
        // afterwards.
        backend.notifyModuleCompleted(9, "maps", 2);
        idle(backend.serviceManager);
        assertEquals(3, logged(": notifyModuleCompleted(9, maps)"));
        assertNull(backend.serviceManager.service);
    }

    @Test
    public void extractionReportsReachTheCallbackInOrder() {
        // Creates the extraction service through its lifecycle and takes its binder, which holds a
        // manager whose context is the application.
        IBinder service = Robolectric.setupService(AssetPackExtractionService.class).onBind(new Intent());
        assertSame(app, ((ExtractionServiceContext) service).manager.context);
        List<String> got = new ArrayList<>();
        // Records each transaction as its code and the first bundle's k value; code 2 also reads a
        // second bundle and appends its p value.
        BinderBase callback = new BinderBase("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback") {
            @Override
            public boolean onTransact(int code, Parcel data) {
                got.add(code + " " + ((Bundle) ParcelUtils.readParcelable(data)).getString("k") + (code == 2 ? " " + ((Bundle) ParcelUtils.readParcelable(data)).getInt("p") : ""));
                return true;
            }
        };
        AssetPackExtractionServiceCallbackProxy proxy = new AssetPackExtractionServiceCallbackProxy(callback);
        proxy.onExtractionStarted(bundle("started"));
        proxy.onExtractionError(bundle("error"));
        Bundle progress = new Bundle();
        progress.putInt("p", 40);
        proxy.onExtractionProgress(bundle("progress"), progress);
        // Started, error and progress arrive as codes 4, 3 and 2 in call order, with progress
        // carrying 40.
        assertEquals(Arrays.asList("4 started", "3 error", "2 progress 40"), got);
    }

    /**
     * Builds a bundle with the given string under key k, which the recording callback reads back.
     */
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }
}
