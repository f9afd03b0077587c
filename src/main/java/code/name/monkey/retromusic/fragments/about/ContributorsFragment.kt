/*
 * Shows the names from the contributors string array in a RecyclerView built in code. The adapter
 * is handed to a UiListener that observes the contributors LiveData, and the LiveData is then
 * given one Contributor per string.
 */
package code.name.monkey.retromusic.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.model.Contributor

import credits.ContributorAdapter
import ui.setup.UiListener

class ContributorsFragment : Fragment() {

    val contributors = MutableLiveData<List<Contributor>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = ContributorAdapter()
        // The observer is tied to the view lifecycle, so the value set next reaches it only once
        // that lifecycle is at least started.
        contributors.observe(viewLifecycleOwner, UiListener(adapter, 2))
        contributors.value = resources.getStringArray(R.array.contributors).map(::Contributor)
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }
}
