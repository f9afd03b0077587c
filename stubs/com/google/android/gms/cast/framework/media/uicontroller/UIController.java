// Stand-in for Google Play services' com.google.android.gms.cast.framework.media.uicontroller.UIController: the
// base of the app's Cast UI controllers. The session manager calls these; a controller overrides
// the events it shows.
package com.google.android.gms.cast.framework.media.uicontroller;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class UIController {
    /** The connected session's media channel, or null. */
    public RemoteMediaClient remoteMediaClient;

    public void onSessionConnected(CastSession session) {
        remoteMediaClient = session.getRemoteMediaClient();
    }

    public void onSessionEnded() {
        remoteMediaClient = null;
    }

    /** A new media status arrived. */
    public void onMediaStatusUpdated() {
        // a controller that shows no status keeps its state
    }

    /** The status names another media item. */
    public void onMetadataUpdated() {
        // a controller that shows no metadata keeps its state
    }

    /** A session is being started, before it connects. */
    public void onSessionStarting() {
        // a controller that needs no session keeps its state
    }

    /** The media channel was lost while the session goes on. */
    public void onRemoteMediaClientDisconnected() {
        // a controller that needs no media channel keeps its state
    }
}
