package covers

/** Glide model for the cover art of the audio file at [filePath]. */
data class AudioFileCover(val filePath: String)
