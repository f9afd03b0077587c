/*
 * Three controllers share one MediaTimeline: the live indicator, the go-live button and the stream
 * time text. The tests drive them with live and buffered statuses and advance the Robolectric main
 * looper so their once-a-second update runs. The bind helper gives the indicator's child views
 * their ids before binding, because the indicator holder finds its text and dot inside the
 * container.
 */
package app.cast;

import static com.google.android.gms.cast.MediaStatus.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import code.name.monkey.retromusic.R;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.uicontroller.MediaTimeline;
import com.google.android.gms.internal.cast.zzju;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live dot, go-live button and stream time, ticking every second. */
@RunWith(RobolectricTestRunner.class)
public class LiveControlsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SessionManager manager = CastContext.getInstance(context).getSessionManager();
    /**
     * All three controllers read this one timeline, so they agree on position and live edge.
     */
    private final MediaTimeline timeline = new MediaTimeline(manager);
    private final CastSession session = new CastSession();
    private final TextView liveText = new TextView(context), time = new TextView(context);
    private final ImageView dot = new ImageView(context);
    private final View goLive = new View(context);

    /**
     * The ids let LiveIndicatorViewHolder find its text and dot inside the FrameLayout. The dot
     * gets a drawable so its color filter can be asserted.
     */
    private void bind() {
        FrameLayout indicator = new FrameLayout(context);
        liveText.setId(R.id.live_indicator_text);
        dot.setId(R.id.live_indicator_dot);
        dot.setImageDrawable(new ColorDrawable(0xFFFFFFFF));
        indicator.addView(liveText);
        indicator.addView(dot);
        manager.bindUIController(new LiveIndicatorViewHolder(indicator, timeline));
        manager.bindUIController(new LiveStreamButton(goLive, timeline));
        manager.bindUIController(new StreamDurationViewHolder(time, timeline));
    }

    /**
     * Live media gets UNKNOWN_DURATION, and any other stream type gets 122,000 ms. The range is
     * passed as the status's last argument, and null is used for the not-seekable cases.
     */
    private void status(int streamType, int state, long position, long[] range, boolean ad) {
        MediaInfo info = new MediaInfo(streamType, streamType == MediaInfo.STREAM_TYPE_LIVE ? MediaInfo.UNKNOWN_DURATION : 122_000, null, null);
        session.getRemoteMediaClient().setMediaStatus(new MediaStatus(info, state, 0, position, ad, range));
    }

    /**
     * Moves the main looper's clock forward, so posted and delayed tasks due within that time run.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void liveEdgeDotGoLiveAndStreamTime() {
        bind();
        assertEquals(View.GONE, liveText.getVisibility());
        assertEquals("--:--", time.getText().toString());
        // Even before any session, binding has already put an SRC_IN color filter on the dot's
        // drawable.
        assertEquals(new PorterDuffColorFilter(0xFFD32F2F, PorterDuff.Mode.SRC_IN), dot.getDrawable().getColorFilter());
        manager.startSession(session);
        status(MediaInfo.STREAM_TYPE_LIVE, PLAYER_STATE_PLAYING, 60_000, new long[] {0, 60_000}, false);
        // The status says 60,000 ms while playing. One second later the timeline gives 61,000 ms,
        // shown as "01:01". At the live edge the dot shows and go-live is disabled.
        wait(1);
        assertEquals(View.VISIBLE, liveText.getVisibility());
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertFalse(goLive.isEnabled());
        assertEquals("01:01", time.getText().toString());
        // Showing live content also records this feature in CastAnalytics.features.
        assertTrue(CastAnalytics.features.contains(zzju.CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT));
        // Paused at 61,000 ms; because the status does not advance the position, the text stays
        // "01:01" below.
        status(MediaInfo.STREAM_TYPE_LIVE, PLAYER_STATE_PAUSED, 61_000, new long[] {0, 61_000}, false);
        // Once the player has fallen behind the edge, the dot hides and go-live becomes enabled.
        wait(11); // the live edge moves on while paused
        assertEquals(View.GONE, dot.getVisibility());
        assertTrue(goLive.isEnabled());
        assertEquals("01:01", time.getText().toString());
        // Ending the session resets all three views: text GONE, button disabled, time back to
        // "--:--".
        manager.endCurrentSession();
        assertEquals(View.GONE, liveText.getVisibility());
        assertFalse(goLive.isEnabled());
        assertEquals("--:--", time.getText().toString());
    }

    @Test
    public void liveControlsBranches() {
        bind();
        manager.startSession(session);
        status(MediaInfo.STREAM_TYPE_LIVE, PLAYER_STATE_PLAYING, 5_000, null, false); // live, not seekable
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertFalse(goLive.isEnabled());
        // Paused with no seekable range: after one tick the dot is gone, and 5,000 ms reads
        // "00:05".
        status(MediaInfo.STREAM_TYPE_LIVE, PLAYER_STATE_PAUSED, 5_000, null, false);
        wait(1);
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals("00:05", time.getText().toString());
        // For buffered media the time text shows the 122,000 ms duration as "02:02", the live text
        // hides and go-live is enabled.
        status(MediaInfo.STREAM_TYPE_BUFFERED, PLAYER_STATE_PLAYING, 5_000, null, false); // on demand
        assertEquals(View.GONE, liveText.getVisibility());
        assertTrue(goLive.isEnabled());
        assertEquals("02:02", time.getText().toString());
        status(MediaInfo.STREAM_TYPE_BUFFERED, PLAYER_STATE_PLAYING, 5_000, null, true);
        assertFalse(goLive.isEnabled()); // an ad is playing
    }
}
