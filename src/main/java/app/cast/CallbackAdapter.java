/*
 * Forwards Cast volume-change events to a CastMuteButton so the button refreshes through
 * updateButton.
 */
package app.cast;

import com.google.android.gms.cast.Cast;

public final class CallbackAdapter extends Cast.Listener {
    public final CastMuteButton callback;
    public CallbackAdapter(CastMuteButton callback) {
        this.callback = callback;
    }

    @Override
    public final void onVolumeChanged() {
        callback.updateButton();
    }
}
