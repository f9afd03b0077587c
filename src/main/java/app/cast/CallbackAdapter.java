package app.cast;

public final class CallbackAdapter extends castapi.CastEvents.Listener {
    public final CastMuteButton callback;
    public CallbackAdapter(CastMuteButton callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        callback.updateButton();
    }
}
