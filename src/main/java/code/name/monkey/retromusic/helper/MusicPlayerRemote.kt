package code.name.monkey.retromusic.helper

import android.media.MediaPlayer

import code.name.monkey.retromusic.model.Song

/** Plays a queue of songs, one after the other, from a start position. */
object MusicPlayerRemote {

    var playingQueue: List<Song> = emptyList()
        private set

    var position = -1
        private set

    private var player: MediaPlayer? = null

    val currentSong: Song?
        get() = playingQueue.getOrNull(position)

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun openQueue(queue: List<Song>, startPosition: Int) {
        playingQueue = queue
        playSongAt(startPosition)
    }

    private fun playSongAt(index: Int) {
        position = index
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(playingQueue[index].data)
            prepare()
            setOnCompletionListener { if (index + 1 < playingQueue.size) playSongAt(index + 1) }
            start()
        }
    }
}
