/*
 * Inflates R.xml.pref_other. restartWhenComplete registers one UiListener as both the success
 * entry and the failure entry of a Play Core task.
 */
package code.name.monkey.retromusic.fragments.settings

import android.os.Bundle

import com.google.android.play.core.tasks.FailureListenerEntry
import com.google.android.play.core.tasks.SuccessListenerEntry
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors

import code.name.monkey.retromusic.R

import ui.setup.UiListener

class OtherSettingsFragment : AbsSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_other, rootKey)
    }

    /** Restarts the activity once [task] completes, whether it succeeds or fails. */
    fun restartWhenComplete(task: Task<*>) {
        val listener = UiListener(this, 7)
        // Both entries run on TaskExecutors.DIRECT and share the same listener instance.
        task.listeners.add(SuccessListenerEntry(TaskExecutors.DIRECT, listener))
        task.listeners.add(FailureListenerEntry(TaskExecutors.DIRECT, listener))
        // This is called only after both entries have been added.
        task.flushIfComplete()
    }
}
