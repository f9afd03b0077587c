/*
 * Builds the media-store album-art URI for an album by appending albumId as the last path segment.
 */
package code.name.monkey.retromusic.util

import android.content.ContentUris
import android.net.Uri

object MusicUtil {

    fun getMediaStoreAlbumCoverUri(albumId: Long): Uri =
        ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
}
