// Stand-in for the Play Store's asset-module service (these machines have no Play Store): it knows the
// download sessions of each app, keeps an app's connection alive while it has any, and accepts
// notify-module-completed only for a session it knows (else error -4, DOWNLOAD_NOT_FOUND).
package playstore;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.play.core.assetpacks.AssetModuleService;

import java.util.HashMap;
import java.util.Map;

import app.oblanex.ServiceCallback;

public final class AssetModuleServiceStandIn extends Binder implements AssetModuleService {
    private final Map<String, Map<Integer, String>> sessions = new HashMap<>();

    /** Registers a download session of packName for the app. */
    public synchronized void startSession(String packageName, int sessionId, String packName) {
        sessionsOf(packageName).put(sessionId, packName);
    }

    @Override
    public synchronized void keepAlive(String packageName, Bundle options, ServiceCallback<?> callback) {
        Bundle reply = new Bundle();
        reply.putBoolean("keep_alive", !sessionsOf(packageName).isEmpty());
        callback.onKeepAlive(reply, new Bundle());
    }

    @Override
    public synchronized void notifyModuleCompleted(String packageName, Bundle session, Bundle options, ServiceCallback<?> callback) {
        int sessionId = session.getInt("session_id");
        Map<Integer, String> known = sessionsOf(packageName);
        Bundle reply = new Bundle();
        if (known.containsKey(sessionId) && known.get(sessionId).equals(session.getString("module_name"))) {
            known.remove(sessionId);
            reply.putInt("session_id", sessionId);
            callback.onNotifyModuleCompleted(reply, new Bundle());
        } else {
            reply.putInt("error_code", -4);
            callback.onError(reply);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private Map<Integer, String> sessionsOf(String packageName) {
        return sessions.computeIfAbsent(packageName, name -> new HashMap<>());
    }
}
