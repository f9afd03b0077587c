/*
 * Cast UI controller that turns the remote player's state into a play, pause or stop image on one
 * view, with an optional progress view shown while loading. updateControls is the single decision
 * point and re-runs on connect and on each media status update. It either shows an image through
 * setImageAndDescription, which hides the progress view, or shows the progress view through
 * updateLoadingState. accessibilityFocused is sampled in updateLoadingState and read later in
 * setImageAndDescription, so focus is announced on the button again when its image changes.
 */
package app.cast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import code.name.monkey.retromusic.R;

public final class CastPlayPauseButton extends UIController {
    public final ImageView imageView;
    public final boolean hideWhenDisabled;
    public final Drawable playDrawable;
    public final Drawable pauseDrawable;
    public final Drawable stopDrawable;
    public final String playDescription;
    public final String pauseDescription;
    public final String stopDescription;
    public final View progressView;
    public boolean accessibilityFocused;

    public CastPlayPauseButton(
            ImageView imageView,
            Context context,
            Drawable playDrawable,
            Drawable pauseDrawable,
            Drawable stopDrawable,
            View progressView,
            boolean hideWhenDisabled) {
        accessibilityFocused = false;
        this.imageView = imageView;
        this.playDrawable = playDrawable;
        this.pauseDrawable = pauseDrawable;
        // Without a stop drawable the pause image is shown while buffering, so stopDrawable is
        // non-null whenever pauseDrawable is.
        this.stopDrawable = stopDrawable != null ? stopDrawable : pauseDrawable;
        playDescription = context.getString(R.string.cast_play);
        pauseDescription = context.getString(R.string.cast_pause);
        this.stopDescription = context.getString(R.string.cast_stop);
        this.progressView = progressView;
        this.hideWhenDisabled = hideWhenDisabled;
        imageView.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        updateControls();
    }

    @Override
    public final void onSessionEnded() {
        imageView.setEnabled(false);
        // Unlike the disconnect path, ending the session leaves the progress view and the button's
        // visibility as they were.
        remoteMediaClient = null;
    }

    public final void setImageAndDescription(Drawable drawable, String contentDescription) {
        // Compared before the image is replaced, so it is true only when the shown drawable
        // changes; drawable must be non-null or equals throws NullPointerException.
        boolean z = !drawable.equals(imageView.getDrawable());
        imageView.setImageDrawable(drawable);
        imageView.setContentDescription(contentDescription);
        imageView.setVisibility(View.VISIBLE);
        imageView.setEnabled(true);
        View view = progressView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // accessibilityFocused holds the focus read at the last updateLoadingState call, not the
        // current focus.
        if (z && accessibilityFocused) {
            imageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * isAccessibilityFocused needs API 21.
     */
    @TargetApi(21)
    public final void updateLoadingState(boolean shouldDisable) {
        accessibilityFocused = imageView.isAccessibilityFocused();
        View view = progressView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            if (accessibilityFocused) {
                progressView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
        // With hideWhenDisabled the button becomes INVISIBLE, keeping its layout space while the
        // progress view shows; otherwise it stays visible.
        imageView.setVisibility(true == hideWhenDisabled ? View.INVISIBLE : View.VISIBLE);
        // Ended playback passes false and stays pressable; loading and a lost client pass true.
        imageView.setEnabled(!shouldDisable);
    }

    public final void updateControls() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        // Playing is checked first, so a client that is both playing and buffering shows stop:
        // isPlaying true and isBuffering true give stopDrawable with stopDescription.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            if (remoteMediaClient.isPlaying()) {
                if (remoteMediaClient.isBuffering()) {
                    setImageAndDescription(stopDrawable, stopDescription);
                    return;
                } else {
                    setImageAndDescription(pauseDrawable, pauseDescription);
                    return;
                }
            } else if (remoteMediaClient.isEnded()) {
                updateLoadingState(false);
                return;
            } else if (remoteMediaClient.isPaused()) {
                setImageAndDescription(playDrawable, playDescription);
                return;
            } else if (remoteMediaClient.isLoading()) {
                updateLoadingState(true);
                return;
            } else {
                // Any other player state leaves the view exactly as it was.
                return;
            }
        }
        // Reached only when there is no client or the client has no media session.
        imageView.setEnabled(false);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateControls();
    }

    @Override
    public final void onRemoteMediaClientDisconnected() {
        updateLoadingState(true);
    }
}
