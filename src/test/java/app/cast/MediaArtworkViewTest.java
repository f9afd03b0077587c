/*
 * MediaArtworkView is bound with a placeholder resource and a container view, and media is then
 * played whose metadata carries WebImage lists. Each check waits for the view's pending image
 * fetch and then idles the main looper before reading the bitmap on the ImageView. The images are
 * real PNG files written with ImageIO into the cache directory. Each has its own size, so the
 * width and height of the shown bitmap tell which source was decoded.
 */
package app.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.ImagePicker;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Placeholder, then the picker's or the metadata's image, decoded from a content: or file: URI. */
@RunWith(RobolectricTestRunner.class)
public class MediaArtworkViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SessionManager manager = CastContext.getInstance(context).getSessionManager();
    private final CastSession session = new CastSession();
    private final ImageView image = new ImageView(context);
    private final View container = new View(context);

    /**
     * Writes a PNG of the given size into the cache directory; only its dimensions are asserted
     * on.
     */
    private File png(String name, int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private MediaArtworkView bind() {
        // Uses default ImageHints and android's ic_media_play as the placeholder. The container
        // view's visibility is checked against the image's.
        MediaArtworkView artwork = new MediaArtworkView(image, context, new ImageHints(), android.R.drawable.ic_media_play, container);
        manager.bindUIController(artwork);
        manager.startSession(session);
        return artwork;
    }

    /**
     * Images are added to the metadata in argument order, which decides which one counts as first.
     */
    private void play(WebImage... images) {
        MediaMetadata metadata = new MediaMetadata();
        Arrays.stream(images).forEach(metadata.getImages()::add);
        MediaInfo info = new MediaInfo(MediaInfo.STREAM_TYPE_BUFFERED, 1_000, metadata, null);
        session.getRemoteMediaClient().setMediaStatus(new MediaStatus(info, MediaStatus.PLAYER_STATE_PLAYING, 0, 0, false, null));
    }

    /**
     * Blocks on the fetch still in flight, if any; get rethrows its failure. It then idles the
     * main looper so the posted result reaches the ImageView before the drawable is read.
     */
    private Bitmap shown(MediaArtworkView artwork) throws Exception {
        if (artwork.imageFetcher.pending != null) {
            artwork.imageFetcher.pending.get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void placeholderThenThePickersImage() throws Exception {
        Uri fromProvider = Uri.parse("content://app.cast.test.images/cover.png");
        // Robolectric's content resolver shadow serves the 3x9 file for this content: URI, so
        // decoding it needs no real provider.
        shadowOf(context.getContentResolver()).registerInputStream(fromProvider, new FileInputStream(png("cover.png", 3, 9)));
        // With an ImagePicker in the cast options, artwork choice goes through the picker instead
        // of taking the metadata's first image directly.
        CastContext.getInstance(context).castOptions = new CastOptions(new CastMediaOptions(new ImagePicker()));
        MediaArtworkView artwork = bind();
        // Before any media, the placeholder shows with the container VISIBLE and the image
        // INVISIBLE.
        assertSame(artwork.placeholderBitmap, shown(artwork));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.INVISIBLE, image.getVisibility());
        play(new WebImage(fromProvider), new WebImage(Uri.fromFile(png("metadata.png", 7, 5))));
        // The 3x9 size identifies the content: image, not the 7x5 file: image listed after it.
        Bitmap cover = shown(artwork);
        assertEquals(3, cover.getWidth());
        assertEquals(9, cover.getHeight());
        // Real artwork flips the two visibilities.
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, image.getVisibility());
    }

    @Test
    public void artworkBranches() throws Exception {
        MediaArtworkView artwork = bind(); // no picker: the metadata's first image
        play(new WebImage(Uri.fromFile(png("first.png", 7, 5))), new WebImage(Uri.fromFile(png("second.png", 2, 2))));
        // Width 7 identifies first.png rather than the 2x2 second image.
        assertEquals(7, shown(artwork).getWidth());
        play(); // no images
        assertSame(artwork.placeholderBitmap, shown(artwork));
        // A file: URI that cannot be read falls back to the placeholder instead of leaving the
        // previous artwork.
        play(new WebImage(Uri.fromFile(new File(context.getCacheDir(), "missing.png"))));
        assertSame(artwork.placeholderBitmap, shown(artwork));
        play(new WebImage(Uri.fromFile(png("first.png", 7, 5))));
        // Ending the session before the fetched image is applied leaves the placeholder in place.
        manager.endCurrentSession(); // before the image arrives: dropped
        assertSame(artwork.placeholderBitmap, shown(artwork));
    }
}
