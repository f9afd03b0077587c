/*
 * Inflates R.xml.pref_theme and attaches a UiListener to changes of the black_theme preference.
 * showProFeature shows a short toast from R.string.message_pro_feature, with the feature name as
 * its argument.
 */
package code.name.monkey.retromusic.fragments.settings

import android.os.Bundle
import android.widget.Toast

import androidx.preference.Preference

import code.name.monkey.retromusic.R

import ui.setup.UiListener

class ThemeSettingsFragment : AbsSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_theme, rootKey)
        // The !! throws if pref_theme has no black_theme preference.
        findPreference<Preference>("black_theme")!!.onPreferenceChangeListener = UiListener(this, 5)
    }

    /** Tells the user that [feature] needs the pro version. */
    fun showProFeature(feature: String) {
        Toast.makeText(requireContext(), getString(R.string.message_pro_feature, feature), Toast.LENGTH_SHORT).show()
    }
}
