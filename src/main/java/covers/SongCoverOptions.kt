package covers

import android.graphics.drawable.Drawable

import code.name.monkey.retromusic.model.Song

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.signature.ObjectKey

import java.io.File

/** A song's cover options: a cached cover is renewed when the song's file changes. */
fun RequestBuilder<Drawable>.songCoverOptions(song: Song): RequestBuilder<Drawable> =
    signature(ObjectKey(File(song.data).lastModified()))
