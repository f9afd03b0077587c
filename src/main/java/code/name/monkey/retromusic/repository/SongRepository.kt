/*
 * Reads the title, file path and album id of every row flagged as music.
 */
package code.name.monkey.retromusic.repository

import android.content.Context
import android.provider.MediaStore.Audio.AudioColumns

import code.name.monkey.retromusic.model.Song

/** The songs of the device's media store. */
object SongRepository {

    fun songs(context: Context): List<Song> {
        // A null cursor gives an empty list instead of an exception.
        val cursor = context.contentResolver.query(
            android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(AudioColumns.TITLE, AudioColumns.DATA, AudioColumns.ALBUM_ID),
            AudioColumns.IS_MUSIC + " != 0", null, AudioColumns.TITLE
        ) ?: return emptyList()
        // use closes the cursor even when building a Song throws.
        return cursor.use {
            // Columns 0, 1 and 2 follow the projection order: title, data, album id.
            generateSequence { if (it.moveToNext()) Song(it.getString(0), it.getString(1), it.getLong(2)) else null }
                .toList()
        }
    }
}
