package code.name.monkey.retromusic.helper

import android.media.MediaPlayer

import code.name.monkey.retromusic.model.Song

/** Plays a queue of songs, one after the other, from a start position. */
object MusicPlayerRemote {

    private var player: MediaPlayer? = null

    fun openQueue(queue: List<Song>, startPosition: Int) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(queue[startPosition].data)
            prepare()
            setOnCompletionListener { if (startPosition + 1 < queue.size) openQueue(queue, startPosition + 1) }
            start()
        }
    }
}
