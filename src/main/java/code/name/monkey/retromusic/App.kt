/*
 * An Application subclass that, in onCreate, stores itself as the companion's process-wide
 * instance, creates the billing processor and prepends a Glide loader that gives InputStreams for
 * AudioFileCover models ahead of earlier-registered loaders.
 */
package code.name.monkey.retromusic

import android.app.Application

import billing.BillingProcessor

import com.bumptech.glide.Glide

import covers.AudioFileCover
import covers.AudioFileCoverLoader

import java.io.InputStream

class App : Application() {

    lateinit var billingProcessor: BillingProcessor

    override fun onCreate() {
        super.onCreate()
        instance = this
        billingProcessor = BillingProcessor()
        // Covers of AudioFileCover models are read from the audio files themselves.
        Glide.get(this).registry.prepend(
            AudioFileCover::class.java, InputStream::class.java, AudioFileCoverLoader.Factory()
        )
    }

    companion object {
        const val PRO_VERSION_PRODUCT_ID = "pro_version"

        private lateinit var instance: App

        /**
         * Both helpers read the lateinit instance, so calling either one before onCreate has run
         * throws.
         */
        fun getContext(): App = instance

        fun isProVersion(): Boolean = instance.billingProcessor.isPurchased(PRO_VERSION_PRODUCT_ID)
    }
}
