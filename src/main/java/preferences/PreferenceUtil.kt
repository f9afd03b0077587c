package preferences

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import code.name.monkey.retromusic.App

object PreferenceUtil {

    /** The app's default preferences, which the settings screens also write. */
    val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.getContext())
}
