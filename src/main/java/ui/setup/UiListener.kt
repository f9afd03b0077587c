/*
 * UiListener is one object that implements five Android callback interfaces; target supplies the
 * object it acts on, and id picks the behaviour inside a callback. Each callback casts target to
 * the type it needs, so a listener built with the wrong target throws ClassCastException at the
 * first event. Navigation selection, window insets and task completion ignore id. Preference
 * changes branch on 6 versus anything else, and observer updates branch on 2, 3 or anything else.
 * The listener holds no state beyond its two constructor fields.
 */
package ui.setup

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

import android.content.Context
import android.os.Build
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.preference.Preference

import covers.songCoverOptions

import code.name.monkey.retromusic.App
import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.activities.base.AbsSlidingMusicPanelActivity
import code.name.monkey.retromusic.fragments.home.HomeFragment
import code.name.monkey.retromusic.fragments.settings.NotificationSettingsFragment
import code.name.monkey.retromusic.fragments.settings.OtherSettingsFragment
import code.name.monkey.retromusic.fragments.settings.ThemeSettingsFragment
import code.name.monkey.retromusic.model.Song
import code.name.monkey.retromusic.util.MusicUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.textview.MaterialTextView

import adapters.SongAdapter
import covers.AudioFileCover
import credits.ContributorAdapter
import home.SuggestionClickListener
import listeners.ClickListener
import preferences.PreferenceUtil
import shortcuts.DynamicShortcutManager

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Listener shared by several screens; [id] selects the behaviour for [target].
 */
class UiListener(@JvmField val target: Any, @JvmField val id: Int) :
    NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener, Observer<Any?>,
    Preference.OnPreferenceChangeListener, OnCompleteListener {

    /**
     * Navigates to the destination whose id equals the menu item id, and reuses the top entry if
     * it is already that destination.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        // Pops the back stack down to the graph's start destination, keeping that destination, and
        // saves the state of the popped entries. setRestoreState brings back state saved earlier
        // for the target, so each tab keeps its own stack.
        navController.navigate(
            item.itemId, null,
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(navController.graph.findStartDestination().id, false, true)
                .build()
        )
        // Returning true marks the tapped item as selected.
        return true
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (id) {
            6 -> {
                val fragment = target as NotificationSettingsFragment
                val isClassicNotification = newValue as Boolean
                val editor = PreferenceUtil.sharedPreferences.edit()
                editor.putBoolean("classic_notification", isClassicNotification)
                // apply writes to disk asynchronously but updates the in-memory value at once, so
                // invalidateSettings already sees the new flag.
                editor.apply()
                fragment.invalidateSettings()
                // Returning true also lets the Preference store newValue itself.
                return true
            }
            else -> {
                // Every id other than 6 lands here.
                val fragment = target as ThemeSettingsFragment
                if (!App.isProVersion()) {
                    fragment.showProFeature("Just Black theme")
                    // Returning false rejects the change, so the preference keeps its old value.
                    return false
                }
                val context = fragment.requireContext()
                val sharedPreferences = context.getSharedPreferences("[[jdoe_app-theme-helper]]", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // commit writes synchronously, so the timestamp and the is_configured flag are on
                // disk before the activity restarts below.
                editor.putLong("values_changed", System.currentTimeMillis()).putBoolean("is_configured", true)
                    .commit()
                // The theme switch and the shortcut update run only on API 25 and later; on older
                // devices the activity just restarts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    val activity = fragment.requireActivity()
                    // Theme style for the "black" theme name
                    val theme = when ("black") {
                        "light" -> R.style.Theme_RetroMusic_Light
                        "dark" -> R.style.Theme_RetroMusic
                        else -> R.style.Theme_RetroMusic
                    }
                    activity.setTheme(theme)
                    DynamicShortcutManager(fragment.requireContext()).updateDynamicShortcuts()
                }
                fragment.restartActivity()
                return true
            }
        }
    }

    /**
     * Runs on any completion of the task, whether it succeeded or failed, and ignores id.
     */
    override fun onComplete(event: Task<*>) {
        val fragment = target as OtherSettingsFragment
        fragment.restartActivity()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (id) {
            2 -> {
                val adapter = target as ContributorAdapter
                val contributors = o as List<Nothing>
                // Replaces the whole list and redraws every row, with no per-item diff.
                adapter.contributors = contributors
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val fragment = target as HomeFragment
                val songs = o as List<Song>
                // An empty list hides the whole suggestions section and skips all image loading.
                if (songs.isEmpty()) {
                    val root: View = fragment.binding!!.suggestions.root
                    root.visibility = View.GONE
                } else {
                    val images: List<AppCompatImageView> = listOf(
                        fragment.binding!!.suggestions.image1,
                        fragment.binding!!.suggestions.image2,
                        fragment.binding!!.suggestions.image3,
                        fragment.binding!!.suggestions.image4,
                        fragment.binding!!.suggestions.image5,
                        fragment.binding!!.suggestions.image6,
                        fragment.binding!!.suggestions.image7,
                        fragment.binding!!.suggestions.image8
                    )
                    // The card below uses this accent color at alpha 30 of 255: 255 × 0.12 = 30.6,
                    // which truncates to 30 (0x1E). For example, an accent of 0xFF2196F3 becomes
                    // the card color 0x1E2196F3.
                    val color = f_2.accentColor(fragment)
                    val message: MaterialTextView = fragment.binding!!.suggestions.message
                    message.setTextColor(color)
                    message.setOnClickListener(ClickListener(songs, 8))
                    // Accent color at 12% alpha
                    fragment.binding!!.suggestions.card.setCardBackgroundColor(
                        (Math.min(255, Math.max(0, (255 * 0.12f).toInt())) shl 24) + (color and 0xffffff)
                    )
                    // Image view i shows songs[i], and a click on it passes the list and that
                    // index to SuggestionClickListener.
                    images.forEachIndexed { index, view ->
                        view.setOnClickListener(SuggestionClickListener(songs, index))
                        val requests = Glide.with(fragment)
                        val song = songs[index]
                        // When ignore_media_store_artwork is on (it defaults to off), the cover is
                        // read from the song's file at song.data. Otherwise it comes from the
                        // MediaStore album art URI for the song's albumId.
                        requests.load(
                            if (PreferenceUtil.sharedPreferences.getBoolean("ignore_media_store_artwork", false))
                                AudioFileCover(song.data)
                            else MusicUtil.getMediaStoreAlbumCoverUri(song.albumId)
                        ).songCoverOptions(songs[index]).into(view)
                    }
                }
            }
            else -> {
                // Any id other than 2 or 3 treats target as a SongAdapter and hands it the new
                // list.
                val adapter = target as SongAdapter
                val songs = o as List<Song>
                adapter.swapDataSet(songs)
            }
        }
    }

    /**
     * Stores the insets on the activity and returns them unchanged, so they pass on unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as AbsSlidingMusicPanelActivity
        activity.windowInsets = insets
        return insets
    }
}
