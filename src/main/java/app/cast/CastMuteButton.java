/*
 * Cast UI controller that keeps an image view in step with the remote session's mute state. On
 * connect it registers a CallbackAdapter with the session's listeners and refreshes the view. On
 * end it disables the view, removes the adapter from the current session and drops the media
 * client. updateButton reads the current session from CastContext, enables the view only when a
 * media client with a media session exists, and sets the selected state and description from
 * isMuted; media status updates re-run it.
 */
package app.cast;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.common.internal.Preconditions;
import code.name.monkey.retromusic.R;

import java.util.Objects;

public final class CastMuteButton extends UIController {
    public final ImageView imageView;
    public final Context context;
    public final String mutedDescription;
    public final String unmutedDescription;
    public CallbackAdapter callback;

    /**
     * Constructs a {@link CastMuteButton} that interacts with a Cast device.
     *
     * @param view The mute toggle button.
     */
    public CastMuteButton(ImageView view, Context context) {
        imageView = view;
        // Stored as the application context, which is also what the later CastContext.getInstance
        // calls receive.
        this.context = context.getApplicationContext();
        mutedDescription = this.context.getString(R.string.cast_mute);
        unmutedDescription = this.context.getString(R.string.cast_unmute);
        // Starts disabled until a session connects and updateButton decides otherwise.
        imageView.setEnabled(false);
        callback = null;
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        // The adapter is created once and reused, so each reconnect adds the same instance that
        // onSessionEnded removes.
        if (callback == null) {
            callback = new CallbackAdapter(this);
        }
        // Called before updateButton so the superclass has handled the new session before the
        // button reads remoteMediaClient.
        super.onSessionConnected(session);
        CallbackAdapter callback = this.callback;
        Objects.requireNonNull(session);
        Preconditions.checkMainThread();
        if (callback != null) {
            session.listeners.add(callback);
        }
        updateButton();
    }

    @Override
    public final void onSessionEnded() {
        imageView.setEnabled(false);
        CastContext castContext = CastContext.getInstance(context);
        Objects.requireNonNull(castContext);
        Preconditions.checkMainThread();
        // Removal goes through whichever session is current at this moment; with no current
        // session nothing is removed.
        CastSession session = castContext.sessionManager.getCurrentCastSession();
        if (session != null) {
            CallbackAdapter callback = this.callback;
            if (callback != null) {
                Preconditions.checkMainThread();
                session.listeners.remove(callback);
            }
        }
        // Cleared so a later updateButton keeps the view disabled until a new session supplies a
        // client.
        remoteMediaClient = null;
    }

    /**
     * Updates the button according to the current {@link CastSession}. If there is no {@link
     * CastSession} or the {@link CastSession} is not connected, then the button will be set to a
     * disabled state.
     */
    public final void updateButton() {
        CastContext castContext = CastContext.getInstance(context);
        CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
        // Example: a connected, muted session whose client has no media session leaves the view
        // disabled but still selected with unmutedDescription, so the mute state shows even when
        // the button cannot be pressed.
        if (castSession != null && castSession.isConnected()) {
            RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
            if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
            boolean isMute = castSession.isMuted();
            imageView.setSelected(isMute);
            imageView.setContentDescription(isMute ? unmutedDescription : mutedDescription);
        } else {
            imageView.setEnabled(false);
        }
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateButton();
    }

    @Override
    public final void onRemoteMediaClientDisconnected() {
        // Only disables the view; the selected state and description keep their last values.
        imageView.setEnabled(false);
    }
}
