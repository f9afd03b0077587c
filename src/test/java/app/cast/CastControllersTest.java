package app.cast;

import static com.google.android.gms.cast.MediaStatus.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import castframework.CastContext;
import castframework.CastSession;
import castframework.SessionManager;
import castmedia.RemoteMediaClient;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J12 mute, J13 play/pause/stop, J14 closed captions, J17 metadata text: the controllers on a stand-in session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // nothing in the app's start wires the cast controllers
public class CastControllersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SessionManager manager = CastContext.getInstance(context).getSessionManager();
    private final CastSession session = new CastSession();

    private static MediaInfo song(int streamType, MediaTrack... tracks) {
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, "Song 2");
        return new MediaInfo("http://receiver.invalid/song2.mp3", streamType, 122_000, metadata, Arrays.asList(tracks));
    }

    private RemoteMediaClient receiver(int state, int idleReason, boolean ad, MediaInfo info) {
        session.getRemoteMediaClient().setMediaStatus(new MediaStatus(info, state, idleReason, 5_000, ad, null));
        return session.getRemoteMediaClient();
    }

    @Test
    public void muteFollowsTheSessionAndItsVolumeCallback() {
        ImageView view = new ImageView(context);
        manager.bindUIController(new CastMuteButton(view, context));
        session.setMuted(true);
        manager.startSession(session);
        assertFalse(view.isEnabled()); // connected, no media session yet
        receiver(PLAYER_STATE_PLAYING, 0, false, song(MediaInfo.STREAM_TYPE_BUFFERED));
        assertTrue(view.isEnabled());
        assertTrue(view.isSelected());
        assertEquals("Unmute", view.getContentDescription());
        session.setMuted(false);
        assertFalse(view.isSelected());
        assertEquals("Mute", view.getContentDescription());
        manager.endCurrentSession();
        assertFalse(view.isEnabled());
        assertTrue(session.listeners.isEmpty());
    }

    @Test
    public void playPauseShowsTheReceiversState() {
        ImageView button = new ImageView(context);
        View spinner = new View(context);
        ColorDrawable play = new ColorDrawable(1), pause = new ColorDrawable(2), stop = new ColorDrawable(3);
        manager.bindUIController(new CastPlayPauseButton(button, context, play, pause, stop, spinner, true));
        manager.startSession(session);
        assertFalse(button.isEnabled()); // no media session
        MediaInfo song = song(MediaInfo.STREAM_TYPE_BUFFERED);
        receiver(PLAYER_STATE_PLAYING, 0, false, song);
        assertSame(pause, button.getDrawable());
        assertEquals("Pause", button.getContentDescription());
        receiver(PLAYER_STATE_BUFFERING, 0, false, song);
        assertSame(stop, button.getDrawable());
        assertEquals("Stop", button.getContentDescription());
        receiver(PLAYER_STATE_PAUSED, 0, false, song);
        assertSame(play, button.getDrawable());
        assertEquals("Play", button.getContentDescription());
        assertEquals(View.GONE, spinner.getVisibility());
        receiver(PLAYER_STATE_LOADING, 0, false, song);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertFalse(button.isEnabled());
    }

    @Test
    public void playPauseBranches() {
        ImageView button = new ImageView(context);
        View spinner = new View(context);
        ColorDrawable pause = new ColorDrawable(2);
        manager.bindUIController(new CastPlayPauseButton(button, context, new ColorDrawable(1), pause, null, spinner, false));
        manager.startSession(session);
        receiver(PLAYER_STATE_BUFFERING, 0, false, song(MediaInfo.STREAM_TYPE_BUFFERED));
        assertSame(pause, button.getDrawable()); // no stop drawable: pause stands for it
        receiver(PLAYER_STATE_IDLE, IDLE_REASON_FINISHED, false, song(MediaInfo.STREAM_TYPE_BUFFERED));
        assertEquals(View.VISIBLE, spinner.getVisibility()); // ended: spinner, button stays usable
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.isEnabled());
        receiver(PLAYER_STATE_PLAYING, 0, false, song(MediaInfo.STREAM_TYPE_BUFFERED));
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
        receiver(PLAYER_STATE_PLAYING, 0, false, song(1, new MediaTrack(1, MediaTrack.TYPE_AUDIO), new MediaTrack(2, MediaTrack.TYPE_TEXT)));
        assertTrue(button.isEnabled());
        assertEquals("Closed captions", button.getContentDescription());
        receiver(PLAYER_STATE_PLAYING, 0, false, song(1, new MediaTrack(1, MediaTrack.TYPE_AUDIO)));
        assertFalse(button.isEnabled());
        assertEquals("Closed captions unavailable", button.getContentDescription());
        receiver(PLAYER_STATE_PLAYING, 0, false, song(1, new MediaTrack(1, MediaTrack.TYPE_AUDIO), new MediaTrack(2, MediaTrack.TYPE_AUDIO)));
        assertTrue(button.isEnabled());
    }

    @Test
    public void closedCaptionsBranches() {
        View button = new View(context);
        manager.bindUIController(new CastClosedCaptionsButton(button, context));
        manager.startSession(session);
        MediaTrack text = new MediaTrack(2, MediaTrack.TYPE_TEXT);
        receiver(PLAYER_STATE_PLAYING, 0, true, song(1, text));
        assertFalse(button.isEnabled()); // an ad is playing
        receiver(PLAYER_STATE_PLAYING, 0, false, song(1));
        assertFalse(button.isEnabled()); // no tracks
        receiver(PLAYER_STATE_PLAYING, 0, false, song(1, new MediaTrack(1, MediaTrack.TYPE_VIDEO), text));
        assertTrue(button.isEnabled());
        manager.endCurrentSession();
        assertFalse(button.isEnabled());
        manager.startSession(new CastSession()); // starting, then connected without media
        assertFalse(button.isEnabled());
        assertEquals("Closed captions unavailable", button.getContentDescription());
    }

    @Test
    public void metadataTextShowsTheFirstKeyTheMetadataHolds() {
        TextView text = new TextView(context);
        manager.bindUIController(new MetadataTextUpdater(text, Arrays.asList(MediaMetadata.KEY_SUBTITLE, MediaMetadata.KEY_TITLE)));
        manager.startSession(session);
        receiver(PLAYER_STATE_PLAYING, 0, false, song(1));
        assertEquals("Song 2", text.getText().toString());
        MediaInfo other = new MediaInfo("b", 1, 1_000, new MediaMetadata(), Collections.emptyList());
        receiver(PLAYER_STATE_PLAYING, 0, false, other);
        assertEquals("", text.getText().toString());
    }
}
