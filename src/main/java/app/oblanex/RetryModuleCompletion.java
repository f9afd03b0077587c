package app.oblanex;

import android.os.Bundle;

public final class RetryModuleCompletion extends ServiceCallback<Void> {
    public final int sessionId;
    public final String packName;

    public final int retriesLeft;

    public final com.google.android.play.core.oblanex.a_2 manager;

    public RetryModuleCompletion(com.google.android.play.core.oblanex.a_2 manager,
            a1.c taskSource, int sessionId, String assetPackName,
            int retriesLeft) {
        super(manager, taskSource);
        this.manager = manager;
        this.sessionId = sessionId;
        this.packName = assetPackName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle bundle) {
        manager.c.a();
        int errorCode = bundle.getInt("error_code");
        com.google.android.play.core.oblanex.a_2.f.a(6, "onError(%d), retrying notifyModuleCompleted...",
                new Object[]{errorCode});
        if (this.retriesLeft > 0) {
            manager.b(this.sessionId, this.packName, this.retriesLeft - 1);
        }
    }
}
