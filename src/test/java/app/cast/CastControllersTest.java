/*
 * Each test binds a cast UI controller to the session manager, starts the shared CastSession, then
 * pushes successive MediaStatus objects through the session's remote media client and checks the
 * bound view after each push. The status helpers build every status around the same buffered
 * 122,000 ms media with a title, so a test varies only the player state, idle reason, ad flag and
 * track list. Binding comes before startSession, and ending or suspending the session comes last,
 * when the views are expected to fall back to disabled.
 */
package app.cast;

import static com.google.android.gms.cast.MediaStatus.*;
import static com.google.android.gms.cast.MediaTrack.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mute, play/pause/stop, closed captions and metadata text: the controllers on a stand-in session. */
@RunWith(RobolectricTestRunner.class)
public class CastControllersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SessionManager manager = CastContext.getInstance(context).getSessionManager();
    /**
     * A new session object per test instance, so listeners and mute state from one test are not
     * seen by another.
     */
    private final CastSession session = new CastSession();

    /**
     * Builds a status for a buffered 122,000 ms media titled "Song 2" at position 5,000 ms. The
     * varargs tracks become the media's track list, so a call with no tracks gives an empty list
     * rather than null.
     */
    private void status(int state, int idleReason, boolean ad, MediaTrack... tracks) {
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, "Song 2");
        MediaInfo song = new MediaInfo(MediaInfo.STREAM_TYPE_BUFFERED, 122_000, metadata, Arrays.asList(tracks));
        session.getRemoteMediaClient().setMediaStatus(new MediaStatus(song, state, idleReason, 5_000, ad, null));
    }

    /**
     * Shorthand for the usual case: idle reason 0 and no ad playing.
     */
    private void status(int state, MediaTrack... tracks) {
        status(state, 0, false, tracks);
    }

    @Test
    public void muteFollowsTheSessionAndItsVolumeCallback() {
        ImageView view = new ImageView(context);
        manager.bindUIController(new CastMuteButton(view, context));
        // Muting happens before the session starts. The selected state checked after the first
        // status shows that the button reads this earlier value.
        session.setMuted(true);
        manager.startSession(session);
        assertFalse(view.isEnabled()); // connected, no media session yet
        status(PLAYER_STATE_PLAYING);
        assertTrue(view.isEnabled());
        assertTrue(view.isSelected());
        assertEquals("Unmute", view.getContentDescription());
        // No new status is pushed here, so the unmute has to reach the button through the listener
        // it registered on the session.
        session.setMuted(false);
        assertFalse(view.isSelected());
        assertEquals("Mute", view.getContentDescription());
        manager.endCurrentSession();
        assertFalse(view.isEnabled());
        // Ending the session must also remove every listener the button added to the session.
        assertTrue(session.listeners.isEmpty());
    }

    @Test
    public void playPauseShowsTheReceiversState() {
        ImageView button = new ImageView(context);
        View spinner = new View(context);
        // Three drawables with distinct colors, so assertSame can tell which one the button is
        // showing.
        ColorDrawable play = new ColorDrawable(1), pause = new ColorDrawable(2), stop = new ColorDrawable(3);
        manager.bindUIController(new CastPlayPauseButton(button, context, play, pause, stop, spinner, true));
        manager.startSession(session);
        assertFalse(button.isEnabled()); // no media session
        status(PLAYER_STATE_PLAYING);
        assertSame(pause, button.getDrawable());
        assertEquals("Pause", button.getContentDescription());
        // With a stop drawable supplied, buffering shows stop. playPauseBranches covers the case
        // where it is null.
        status(PLAYER_STATE_BUFFERING);
        assertSame(stop, button.getDrawable());
        assertEquals("Stop", button.getContentDescription());
        status(PLAYER_STATE_PAUSED);
        assertSame(play, button.getDrawable());
        assertEquals("Play", button.getContentDescription());
        // In a steady paused state the spinner is GONE rather than merely invisible.
        assertEquals(View.GONE, spinner.getVisibility());
        // Loading swaps the two views: the spinner shows, and the button goes INVISIBLE (keeping
        // its layout space) and disabled.
        status(PLAYER_STATE_LOADING);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertFalse(button.isEnabled());
    }

    @Test
    public void playPauseBranches() {
        ImageView button = new ImageView(context);
        View spinner = new View(context);
        ColorDrawable pause = new ColorDrawable(2);
        // This time there is no stop drawable and the last flag is false, which takes the other
        // branches.
        manager.bindUIController(new CastPlayPauseButton(button, context, new ColorDrawable(1), pause, null, spinner, false));
        manager.startSession(session);
        status(PLAYER_STATE_BUFFERING);
        assertSame(pause, button.getDrawable()); // no stop drawable: pause stands for it
        // An idle status with IDLE_REASON_FINISHED shows the spinner while the button stays
        // visible and enabled.
        status(PLAYER_STATE_IDLE, IDLE_REASON_FINISHED, false);
        assertEquals(View.VISIBLE, spinner.getVisibility()); // ended: spinner, button stays usable
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.isEnabled());
        // Suspending keeps the spinner up but disables the button. Ending the session afterwards
        // keeps it disabled.
        manager.suspendSession();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertFalse(button.isEnabled());
        manager.endCurrentSession();
        assertFalse(button.isEnabled());
    }

    @Test
    public void closedCaptionsNeedATextOrASecondAudioTrack() {
        View button = new View(context);
        manager.bindUIController(new CastClosedCaptionsButton(button, context));
        manager.startSession(session);
        // One text track is enough. The audio track beside it neither helps nor hinders.
        status(PLAYER_STATE_PLAYING, new MediaTrack(TYPE_AUDIO), new MediaTrack(TYPE_TEXT));
        assertTrue(button.isEnabled());
        assertEquals("Closed captions", button.getContentDescription());
        // A single audio track and no text leaves the button disabled, and its description changes
        // to say so.
        status(PLAYER_STATE_PLAYING, new MediaTrack(TYPE_AUDIO));
        assertFalse(button.isEnabled());
        assertEquals("Closed captions unavailable", button.getContentDescription());
        // Two audio tracks enable the button even without a text track.
        status(PLAYER_STATE_PLAYING, new MediaTrack(TYPE_AUDIO), new MediaTrack(TYPE_AUDIO));
        assertTrue(button.isEnabled());
    }

    @Test
    public void closedCaptionsBranches() {
        View button = new View(context);
        manager.bindUIController(new CastClosedCaptionsButton(button, context));
        manager.startSession(session);
        MediaTrack text = new MediaTrack(TYPE_TEXT);
        // The ad flag disables the button even though a text track is present.
        status(PLAYER_STATE_PLAYING, 0, true, text);
        assertFalse(button.isEnabled()); // an ad is playing
        status(PLAYER_STATE_PLAYING);
        assertFalse(button.isEnabled()); // no tracks
        // A video track does not count, but the text track next to it does.
        status(PLAYER_STATE_PLAYING, new MediaTrack(TYPE_VIDEO), text);
        assertTrue(button.isEnabled());
        manager.endCurrentSession();
        assertFalse(button.isEnabled());
    }

    @Test
    public void metadataTextShowsTheFirstKeyTheMetadataHolds() {
        TextView text = new TextView(context);
        // Keys are tried in list order. The metadata holds only KEY_TITLE, so the subtitle is
        // skipped and the title is shown.
        manager.bindUIController(new MetadataTextUpdater(text, Arrays.asList(MediaMetadata.KEY_SUBTITLE, MediaMetadata.KEY_TITLE)));
        manager.startSession(session);
        status(PLAYER_STATE_PLAYING);
        assertEquals("Song 2", text.getText().toString());
        // Metadata holding neither key clears the text to empty instead of keeping the previous
        // title.
        MediaInfo untitled = new MediaInfo(MediaInfo.STREAM_TYPE_BUFFERED, 1_000, new MediaMetadata(), null);
        session.getRemoteMediaClient().setMediaStatus(new MediaStatus(untitled, PLAYER_STATE_PLAYING, 0, 0, false, null));
        assertEquals("", text.getText().toString());
    }
}
