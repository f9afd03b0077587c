/*
 * Inflates R.xml.pref_notification, then calls invalidateSettings. That method sets the
 * classic_notification switch from the stored value, which is false when unset, and attaches a
 * UiListener as its change listener.
 */
package code.name.monkey.retromusic.fragments.settings

import android.os.Bundle

import androidx.preference.TwoStatePreference

import code.name.monkey.retromusic.R

import preferences.PreferenceUtil
import ui.setup.UiListener

class NotificationSettingsFragment : AbsSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_notification, rootKey)
        invalidateSettings()
    }

    /** Shows the stored notification settings and listens for changes. */
    fun invalidateSettings() {
        // The !! throws if the XML has no preference with this key.
        val classicNotification: TwoStatePreference = findPreference("classic_notification")!!
        classicNotification.isChecked = PreferenceUtil.sharedPreferences.getBoolean("classic_notification", false)
        classicNotification.onPreferenceChangeListener = UiListener(this, 6)
    }
}
