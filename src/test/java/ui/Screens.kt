package ui

import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.activities.MainActivity

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the launcher activity. */
fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

/** The screen the navigation host shows, once [id] (if given) is navigated to. */
fun <T : Fragment> MainActivity.screen(id: Int = 0): T {
    if (id != 0) navController.navigate(id)
    idle()
    @Suppress("UNCHECKED_CAST")
    return supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment as T
}

/** Opens the settings tab, then its entry [key], as a user does. */
fun <T : Fragment> MainActivity.settingsScreen(key: String): T {
    bottomNavigationView.selectedItemId = R.id.settings
    screen<PreferenceFragmentCompat>().findPreference<Preference>(key)!!.performClick()
    return screen()
}
