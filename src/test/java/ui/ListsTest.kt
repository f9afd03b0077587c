/*
 * Launches the app's main screen under Robolectric and checks that its lists and the home
 * suggestions show fake media store data. Each test seeds MediaStoreFake before launch, finds the
 * visible fragment, and reads items from its RecyclerView or the suggestions binding. The
 * suggestion tests also check Glide request models, theme colours and playback order through
 * ShadowMediaPlayer. They also cover the fallback to cover files and the hidden block when there
 * are too few songs.
 */
package ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.fragments.home.HomeFragment

import com.bumptech.glide.R as GlideR

import java.io.File
import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

import preferences.PreferenceUtil
import theme.ThemeColors

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Works both for fragments whose root is the RecyclerView and for those holding one under
     * R.id.recyclerView.
     */
    private fun Fragment.list(): RecyclerView = (view as? RecyclerView ?: requireView().findViewById(R.id.recyclerView))

    /** The contributors tab lists the app's contributors. */
    @Test
    fun contributorsAreListed() = launch().use { controller ->
        val activity = controller.get()
        // Selecting the bottom navigation item switches the visible screen before it is read.
        activity.bottomNavigationView.selectedItemId = R.id.contributorsFragment
        val list = activity.screen<Fragment>().list()
        val names = activity.resources.getStringArray(R.array.contributors)
        assertEquals(names.size, list.adapter!!.itemCount)
        assertEquals(names[0], (list.getChildAt(0) as TextView).text)
    }

    /** The songs tab lists the media store's songs. */
    @Test
    fun songsAreListed() {
        MediaStoreFake.install(9)
        launch().use { controller ->
            val activity = controller.get()
            activity.bottomNavigationView.selectedItemId = R.id.songsFragment
            val list = activity.screen<Fragment>().list()
            assertEquals(9, list.adapter!!.itemCount)
            assertEquals("Song 1", (list.getChildAt(0) as TextView).text)
        }
    }

    /** Eight songs fill the suggestions: covers through Glide, accent colours, taps that play. */
    @Test
    fun suggestionsShowAndPlaySongs() {
        val songs = MediaStoreFake.install(9)
        // Every media player reports a 1000 ms duration, so one second of idle time lets a song
        // finish.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        launch().use { controller ->
            val suggestions = controller.get().screen<HomeFragment>().binding!!.suggestions
            val images = listOf(suggestions.image1, suggestions.image2, suggestions.image3, suggestions.image4,
                suggestions.image5, suggestions.image6, suggestions.image7, suggestions.image8)
            // Image i must request album art id i + 1, so the first image's URI ends in
            // /albumart/1.
            images.forEachIndexed { index, image ->
                assertTrue(image.hasOnClickListeners())
                val request = image.getTag(GlideR.id.glide_custom_view_target_tag).toString()
                assertTrue(request, request.contains("model=content://media/external/audio/albumart/${index + 1},"))
            }
            val accent = ThemeColors.accentColor(suggestions.root.context)
            assertEquals(accent, suggestions.message.currentTextColor)
            // The card is the accent at alpha 30 of 255: 30 shl 24 supplies the alpha byte and the
            // mask keeps the accent's RGB.
            assertEquals((30 shl 24) + (accent and 0xffffff), suggestions.card.cardBackgroundColor.defaultColor)
            val players = mutableListOf<ShadowMediaPlayer>()
            // Collects each player created from here on, so players.last() is the most recently
            // started song.
            ShadowMediaPlayer.setCreateListener { _, player -> players += player }
            images[2].performClick()
            // the tapped song plays; when it ends, the next one does
            assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            suggestions.message.performClick()
            // Expected sources are songs 2, 3 and 0: the tapped third image, then the song after
            // it when it finishes, then the one the message tap starts.
            assertEquals(listOf(2, 3, 0).map { DataSource.toDataSource(songs[it].data) }, players.map { it.dataSource })
            assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        }
    }

    /** With media store covers ignored, each cover is read from the song's folder; under eight songs, no block. */
    @Test
    fun suggestionCoversFromFilesAndTooFewSongs() {
        // The eight songs point into the temporary folder, so the cover.png written next sits
        // beside them.
        MediaStoreFake.install(8, folder.root.path)
        val cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        File(folder.root, "cover.png").outputStream().use { cover.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // With media store art ignored, the request model becomes an AudioFileCover for the song's
        // own path.
        PreferenceUtil.sharedPreferences.edit().putBoolean("ignore_media_store_artwork", true).apply()
        launch().use { controller ->
            val image = controller.get().screen<HomeFragment>().binding!!.suggestions.image1
            assertTrue(image.getTag(GlideR.id.glide_custom_view_target_tag).toString()
                .contains("model=AudioFileCover(filePath=${folder.root.path}/song1.mp3)"))
            // Cover loading is asynchronous, so up to 401 polls of 50 ms, about 20 seconds, wait
            // for the drawable, idling between polls.
            for (i in 0..400) if (image.drawable == null) { Thread.sleep(50); idle() }
            assertTrue(image.drawable is BitmapDrawable)
        }
        // Seven songs, one short of eight, leave the suggestions view hidden.
        MediaStoreFake.install(7)
        launch().use { controller ->
            assertEquals(View.GONE, controller.get().findViewById<View>(R.id.suggestions).visibility)
        }
    }
}
