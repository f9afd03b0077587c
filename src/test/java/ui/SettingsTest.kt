/*
 * Robolectric tests of three settings screens, each reached through settingsScreen on a freshly
 * launched activity. The notification screen stores its classic-notification switch. The Just
 * Black switch on the theme screen takes effect only after the pro product is bought. The
 * other-settings screen restarts the activity when a task it is given completes or fails. A
 * restart shows up as controller.get() returning a different activity instance.
 */
package ui

import android.content.Context

import com.google.android.play.core.tasks.Task

import androidx.preference.TwoStatePreference

import code.name.monkey.retromusic.App
import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.fragments.settings.NotificationSettingsFragment
import code.name.monkey.retromusic.fragments.settings.OtherSettingsFragment
import code.name.monkey.retromusic.fragments.settings.ThemeSettingsFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import preferences.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The screen's listener writes the classic notification and the refreshed screen shows it. */
    @Test
    fun classicNotificationIsWritten() = launch().use { controller ->
        val screen = controller.get().settingsScreen<NotificationSettingsFragment>("notification")
        val preference = screen.findPreference<TwoStatePreference>("classic_notification")!!
        // The listener is called directly with true, not through a click; it must accept the
        // change.
        assertTrue(preference.onPreferenceChangeListener!!.onPreferenceChange(preference, true))
        assertTrue(PreferenceUtil.sharedPreferences.getBoolean("classic_notification", false))
        assertTrue(preference.isChecked)
    }

    /** Without pro, Just Black only prompts; once pro is bought, it is stored and the activity restarts. */
    @Test
    fun justBlackNeedsPro() = launch().use { controller ->
        val activity = controller.get()
        // The theme helper's private preference file is opened before the click, so the test can
        // check that nothing is written to it without pro.
        val themeHelper = activity.getSharedPreferences("[[jdoe_app-theme-helper]]", Context.MODE_PRIVATE)
        var preference = activity.settingsScreen<ThemeSettingsFragment>("theme")
            .findPreference<TwoStatePreference>("black_theme")!!
        preference.performClick()
        idle()
        assertEquals("Just Black theme is a Pro feature.", ShadowToast.getTextOfLatestToast())
        assertFalse(preference.isChecked)
        // Without pro, neither the theme helper file nor the app preferences receive a value, and
        // the same activity remains, so no restart happened.
        assertTrue(themeHelper.all.isEmpty() && !PreferenceUtil.sharedPreferences.contains("black_theme"))
        assertSame(activity, controller.get())

        // The billing stub records nothing until this call, so only from here on does the pro
        // product count as bought.
        App.getContext().billingProcessor.purchase(App.PRO_VERSION_PRODUCT_ID)
        preference.performClick()
        idle()
        assertTrue(preference.isChecked && PreferenceUtil.sharedPreferences.getBoolean("black_theme", false))
        // The theme helper must be marked configured, with a values_changed time above 0.
        assertTrue(themeHelper.getBoolean("is_configured", false) && themeHelper.getLong("values_changed", 0) > 0)
        assertNotSame(activity, controller.get())
    }

    /** A task handed to the other settings screen restarts the activity when it completes, or fails. */
    @Test
    fun completedTaskRestartsTheActivity() = launch().use { controller ->
        val activity = controller.get()
        val task = Task<Any?>()
        // While the task is still pending, idling the main looper must not restart the activity.
        activity.settingsScreen<OtherSettingsFragment>("other").restartWhenComplete(task)
        idle()
        assertSame(activity, controller.get())
        // Completing the task triggers the restart, which shows up as a new activity from the
        // controller.
        task.setResult("done")
        idle()
        val restarted = controller.get()
        assertNotSame(activity, restarted)
        val failed = Task<Any?>()
        // No navigation happens here, so the test relies on the restart reopening the
        // other-settings screen; otherwise the unchecked cast fails at this call.
        restarted.screen<OtherSettingsFragment>().restartWhenComplete(failed)
        // A failing task restarts the activity just as a successful one does.
        failed.setException(Exception("failed"))
        idle()
        assertNotSame(restarted, controller.get())
    }
}
