// Stand-in for Play Core's interface of the Play Store's asset-module service (these machines have no
// Play Store): the two requests the asset-pack backend sends, each answered on the callback.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.os.IInterface;

import app.oblanex.ServiceCallback;

public interface AssetModuleService extends IInterface {
    /** Answers onKeepAlive with Bundle "keep_alive": whether the app still has downloads. */
    void keepAlive(String packageName, Bundle options, ServiceCallback<?> callback);

    /** session holds "session_id" and "module_name"; answers onNotifyModuleCompleted or onError. */
    void notifyModuleCompleted(String packageName, Bundle session, Bundle options, ServiceCallback<?> callback);
}
