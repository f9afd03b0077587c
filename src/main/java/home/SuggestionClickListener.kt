/*
 * Click handler that replaces the play queue with a fixed song list, starting at a chosen
 * position.
 */
package home

import android.view.View

import code.name.monkey.retromusic.helper.MusicPlayerRemote
import code.name.monkey.retromusic.model.Song

/** Plays [songs] from the one at [index]. */
class SuggestionClickListener(private val songs: List<Song>, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        MusicPlayerRemote.openQueue(songs, index)
    }
}
