// Stand-in for Play Core's in-app review request callback: on the service's reply it releases the
// review connection and completes the request's task with the reply Bundle.
package com.google.android.play.core.review;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import play.core.ipc.InAppReviewCallbackStub;
import play.core.ipc.ServiceState;

public final class RequestReviewCallback extends InAppReviewCallbackStub {
    public final ServiceState state;
    public final TaskCompletionSource<Bundle> completer;

    public RequestReviewCallback(ServiceState state, TaskCompletionSource<Bundle> completer) {
        this.state = state;
        this.completer = completer;
    }

    public final void onReviewResult(Bundle result) {
        state.release();
        completer.trySetResult(result);
    }
}
