/*
 * Shows a list of songs in a RecyclerView, one platform single-line text row per song with its
 * title. The list can be replaced only through swapDataSet, which then redraws every row. Each
 * bind reads the current list at the row's position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import code.name.monkey.retromusic.model.Song

/** Lists songs by title. */
class SongAdapter : RecyclerView.Adapter<SongAdapter.ViewHolder>() {

    var dataSet: List<Song> = emptyList()
        private set

    /**
     * Replaces the whole list, so the view has no per-item changes to animate.
     * notifyDataSetChanged then has every visible row bound again from the new list.
     */
    fun swapDataSet(dataSet: List<Song>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    /**
     * The root view of simple_list_item_1 is a TextView, so the cast holds, and the holder keeps
     * that view as its title.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = dataSet[position].title
    }

    override fun getItemCount() = dataSet.size

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
