/*
 * Inflates R.xml.pref_main and turns a click on any preference into navigation.
 */
package code.name.monkey.retromusic.fragments.settings

import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import code.name.monkey.retromusic.R

/** The settings' first screen: one entry for each settings screen. */
class MainSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_main, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Only the keys theme and notification have their own destinations. Any other key,
        // including a null key, opens otherSettingsFragment.
        val destination = when (preference.key) {
            "theme" -> R.id.themeSettingsFragment
            "notification" -> R.id.notificationSettingsFragment
            else -> R.id.otherSettingsFragment
        }
        findNavController().navigate(destination)
        // Returning true marks every preference click as handled.
        return true
    }
}
