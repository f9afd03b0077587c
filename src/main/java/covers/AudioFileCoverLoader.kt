/*
 * Glide model loader that turns an AudioFileCover into an InputStream of its artwork.
 * buildLoadData pairs a cache key with a Fetcher, and Glide later calls the Fetcher's loadData and
 * then its cleanup. The Fetcher keeps the opened stream in a field so cleanup can close it.
 * Factory gives Glide a new loader on each build.
 */
package covers

import com.bumptech.glide.Priority
import com.bumptech.glide.Helpers
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import java.io.FileNotFoundException
import java.io.InputStream

/** Reads an [AudioFileCover]: the file's embedded artwork, else a cover image next to it. */
class AudioFileCoverLoader : ModelLoader<AudioFileCover, InputStream> {

    /**
     * Because AudioFileCover is a data class, models with the same filePath share one cache key,
     * and width and height are ignored.
     */
    override fun buildLoadData(model: AudioFileCover, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    /**
     * Accepts every AudioFileCover.
     */
    override fun handles(model: AudioFileCover) = true

    class Fetcher(private val model: AudioFileCover) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            // A null result is treated as no cover.
            stream = Helpers.openArtwork(model.filePath)
            // Exactly one callback fires: onDataReady with the stream, else onLoadFailed.
            stream?.let { callback.onDataReady(it) }
                ?: callback.onLoadFailed(FileNotFoundException("No cover for " + model.filePath))
        }

        override fun cleanup() {
            // Nothing is closed when loadData found no stream or never ran.
            stream?.close()
        }

        // loadData reads synchronously: there is nothing in flight to cancel.
        override fun cancel() = Unit

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.LOCAL
    }

    class Factory : ModelLoaderFactory<AudioFileCover, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = AudioFileCoverLoader()

        // The loaders hold no resources.
        override fun teardown() = Unit
    }
}
