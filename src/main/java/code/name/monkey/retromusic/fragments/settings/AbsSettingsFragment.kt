/*
 * Base preference screen whose restartActivity recreates the hosting activity.
 */
package code.name.monkey.retromusic.fragments.settings

import androidx.preference.PreferenceFragmentCompat

abstract class AbsSettingsFragment : PreferenceFragmentCompat() {

    fun restartActivity() {
        requireActivity().recreate()
    }
}
