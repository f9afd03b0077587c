package listeners

import android.view.View

import code.name.monkey.retromusic.helper.MusicPlayerRemote
import code.name.monkey.retromusic.model.Song

/**
 * Click listener shared by several views; [id] selects what [target] is.
 */
class ClickListener(@JvmField val target: Any, @JvmField val id: Int) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (id) {
            // The suggestions' message: plays the suggested songs from the first.
            8 -> MusicPlayerRemote.openQueue(target as List<Song>, 0)
        }
    }
}
