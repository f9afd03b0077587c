/*
 * Shows each contributor's name in one row of the platform's one-line list item.
 */
package credits

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import code.name.monkey.retromusic.model.Contributor

/** Lists the contributors by name. */
class ContributorAdapter : RecyclerView.Adapter<ContributorAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must refresh it.
     */
    var contributors: List<Contributor> = emptyList()

    /**
     * The cast holds because simple_list_item_1's root view is a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = contributors[position].name
    }

    override fun getItemCount() = contributors.size

    /**
     * The row view itself is the name's TextView.
     */
    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
