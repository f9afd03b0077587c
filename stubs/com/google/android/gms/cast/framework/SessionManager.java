// Stand-in for Google Play services' com.google.android.gms.cast.framework.SessionManager together with the
// UIMediaController that binds UI controllers: it starts, suspends and ends the
// current Cast session and hands the bound controllers their events as the Cast framework does.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    private final List<UIController> controllers = new ArrayList<>();
    private CastSession currentSession;

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Binds a UI controller; with a connected session it is connected at once. */
    public void bindUIController(UIController controller) {
        controllers.add(controller);
        if (currentSession != null && currentSession.connected) {
            controller.onSessionConnected(currentSession);
        }
    }

    public void startSession(CastSession session) {
        for (UIController controller : controllers) {
            controller.onSessionStarting();
        }
        currentSession = session;
        session.connected = true;
        session.getRemoteMediaClient().sessionManager = this;
        for (UIController controller : controllers) {
            controller.onSessionConnected(session);
        }
    }

    /** The device stopped answering: the media channel is lost until the session ends. */
    public void suspendSession() {
        currentSession.connected = false;
        for (UIController controller : controllers) {
            controller.onRemoteMediaClientDisconnected();
        }
    }

    /** Tells the controllers first, then forgets the session. */
    public void endCurrentSession() {
        for (UIController controller : controllers) {
            controller.onSessionEnded();
        }
        currentSession.connected = false;
        currentSession = null;
    }

    /** A new media status from the current session's receiver. */
    public void dispatchStatus(boolean metadataChanged) {
        for (UIController controller : controllers) {
            if (metadataChanged) {
                controller.onMetadataUpdated();
            }
            controller.onMediaStatusUpdated();
        }
    }
}
