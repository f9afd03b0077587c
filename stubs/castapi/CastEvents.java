// Stand-in for Google Play services' Cast.Listener (com.google.android.gms.cast, renamed): callbacks from a
// Cast device; onChanged is the device's volume or mute change.
package castapi;

public final class CastEvents {
    public abstract static class Listener {
        public abstract void onChanged();
    }
}
