package app.cast;

import androidx.mediarouter.media.MediaRouter;

/** A client's binder callback, as registered on the media router. */
public final class MediaRouterCallbackWrapper extends MediaRouter.Callback {
    public final MediaRouterCallback callback;

    public MediaRouterCallbackWrapper(MediaRouterCallback callback) {
        this.callback = callback;
    }
}
