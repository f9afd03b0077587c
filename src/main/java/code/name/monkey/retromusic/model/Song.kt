package code.name.monkey.retromusic.model

/** A song of the media store: [data] is the file's path. */
data class Song(val title: String, val data: String, val albumId: Long)
