// Stand-in for Google Play services' com.google.android.gms.cast.framework.CastSession: a connection to a Cast
// device, with its media channel and the device's mute state. setMuted is the device reporting a volume change;
// it tells the listeners through Cast.Listener#onVolumeChanged.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CastSession {
    public final Set<Cast.Listener> listeners = new LinkedHashSet<>();
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    boolean connected;
    private boolean muted;

    /** The media channel, or null while the session is not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        for (Cast.Listener listener : new ArrayList<>(listeners)) {
            listener.onVolumeChanged();
        }
    }
}
