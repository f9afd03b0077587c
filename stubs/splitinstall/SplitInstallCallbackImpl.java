// Stand-in for Play Core's split-install callback of one request: the client whose connection each
// reply releases, and the request's task.
package splitinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import play.core.ipc.SplitInstallCallbackStub;

public final class SplitInstallCallbackImpl extends SplitInstallCallbackStub {
    public final SplitInstallServiceClient client;
    public final TaskCompletionSource completer;

    public SplitInstallCallbackImpl(SplitInstallServiceClient client, TaskCompletionSource completer) {
        this.client = client;
        this.completer = completer;
    }
}
