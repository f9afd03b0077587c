/*
 * Fakes the device's audio media store for Robolectric tests: install fills the companion's song
 * list and registers this provider under the "media" authority. Each query then returns one cursor
 * row per song and ignores the selection, arguments and sort order. Writes change nothing: insert
 * gives null, and delete and update report zero rows.
 */
package ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Audio.AudioColumns

import code.name.monkey.retromusic.model.Song

import org.robolectric.Robolectric

/** The device's media store, holding [songs]. */
class MediaStoreFake : ContentProvider() {
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            for (song in songs) addRow(projection!!.map {
                when (it) { AudioColumns.TITLE -> song.title; AudioColumns.DATA -> song.data; else -> song.albumId }
            })
        }

    override fun onCreate() = true
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        var songs = emptyList<Song>()

        /** Installs a media store of [count] songs whose files lie in [dir]. */
        fun install(count: Int, dir: String = "/music"): List<Song> {
            // Songs are numbered from 1 to count, so install(2) builds song1.mp3 and song2.mp3
            // under /music.
            songs = (1..count).map { Song("Song $it", "$dir/song$it.mp3", it.toLong()) }
            Robolectric.setupContentProvider(MediaStoreFake::class.java, "media")
            return songs
        }
    }
}
