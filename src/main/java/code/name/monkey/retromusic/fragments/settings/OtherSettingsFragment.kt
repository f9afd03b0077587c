package code.name.monkey.retromusic.fragments.settings

import android.os.Bundle

import aa.d_2
import aa.f_2
import aa.g_2
import aa.k_2

import code.name.monkey.retromusic.R

import ui.setup.UiListener

class OtherSettingsFragment : AbsSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_other, rootKey)
    }

    /** Restarts the activity once [task] completes, whether it succeeds or fails. */
    fun restartWhenComplete(task: k_2<*>) {
        val listener = UiListener(this, 7)
        task.b.a(g_2(d_2.b, listener))
        task.b.a(f_2(d_2.b, listener))
        task.d()
    }
}
