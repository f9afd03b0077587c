// Stand-in for Google Play services' com.google.android.gms.cast.Cast: its Listener gets the callbacks from a
// Cast device; onVolumeChanged is the device's volume or mute change.
package com.google.android.gms.cast;

public final class Cast {
    public abstract static class Listener {
        public abstract void onVolumeChanged();
    }
}
