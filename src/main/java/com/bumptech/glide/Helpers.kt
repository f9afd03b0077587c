/*
 * Collects helpers: instance methods serve as a Glide GIF encoder, a ViewPager page transformer,
 * an identity int mapper and a dex and native-library loader, and the companion adds static
 * helpers for colors, views, Koin, coroutines, tasks, reflection, host names and patches.
 * applyPatch hands each patch command to copyFromPatch or copyFromSource, which share its 16 KB
 * buffer and check each copy against the output budget still left. addNativeLibraryDirectories
 * edits class-loader fields through fieldOf, arrayFieldOf and findField, while invokeMethod and
 * isDexOptNeeded rely on findMethod. await blocks on a task, then reads its outcome through
 * getResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalCoroutinesApi::class, KoinInternalApi::class)

package com.bumptech.glide

import android.content.ComponentCallbacks
import android.content.ComponentName
import android.content.Context
import android.content.pm.ComponentInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import code.name.monkey.retromusic.R
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapePath
import com.google.android.play.core.internal.PatchFormatException
import com.google.android.play.core.internal.PathElementsException
import com.google.android.play.core.internal.ReflectionException
import coroutines.Empty
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.unboxState
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.audio.exceptions.InvalidAudioFrameException
import org.jaudiotagger.audio.exceptions.ReadOnlyFileException
import org.jaudiotagger.audio.mp3.MP3File
import org.jaudiotagger.tag.TagException
import org.jaudiotagger.tag.images.Artwork
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.scope.Scope
import app.oblanex.GeneralHelpers
import app.oblanex.IntCodeMapper
import play.core.ipc.SeekableSource
import play.core.ipc.SliceSource
import playcore.DexLoader
import playcore.ThrowableUtils
import splitcompat.LibraryPathHelper
import splitcompat.DexElementsMaker
import splitcompat.DexInstaller
import splitcompat.NativeLibraryElementsMaker
import splitcompat.ReflectedField
import com.google.android.play.core.tasks.AwaitListener
import com.google.android.play.core.tasks.FailureListenerEntry
import com.google.android.play.core.tasks.SuccessListenerEntry
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors

/**
 * Holds no state of its own, so every instance behaves the same; the instance methods work only
 * from their arguments.
 */
open class Helpers : ResourceEncoder<GifDrawable>, DexLoader, IntCodeMapper, ViewPager.PageTransformer {

    // Whether the theme's window background is dark.
    fun isWindowBackgroundDark(context: Context): Boolean {
        // Weights red, green and blue by 0.299, 0.587 and 0.114, then calls the background dark
        // when 1 minus that brightness over 255 is at least 0.4, which means a brightness of at
        // most 153. White gives 1 - 255/255 = 0, so it is not dark. Black, or the 0 default for a
        // missing attribute, gives 1, so it is dark. Alpha plays no part. When getColor throws,
        // resolveColor returns opaque black, which also reads as dark.
        val color = resolveColor(context, android.R.attr.windowBackground, 0)
        val red = Color.red(color) * 0.299
        val redGreen = Color.green(color) * 0.587 + red
        return !(1 - (Color.blue(color) * 0.114 + redGreen) / 255 < 0.4)
    }

    /**
     * Passes a new LibraryPathHelper as the factory that builds path elements for the added
     * directories. Ordering and error handling are in addNativeLibraryDirectories.
     */
    override fun installNativeLibraries(loader: ClassLoader, set: Set<*>) {
        addNativeLibraryDirectories(loader, set, LibraryPathHelper())
    }

    override fun encode(resource: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = resource.get()
        var encoded: Boolean
        try {
            // asReadOnlyBuffer gives a view with its own position and limit. It covers the bytes
            // from the buffer's current position to its limit, and writing it out leaves the
            // drawable's own buffer position unchanged.
            ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            encoded = true
        } catch (e: IOException) {
            // A failed write returns false instead of throwing. The warning is logged only when
            // the GifEncoder tag is loggable at WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            encoded = false
        }
        return encoded
    }

    override fun transformPage(page: View, position: Float) {
        // Shifting by -position * width cancels the pager's sideways scroll, so each page stays
        // over the same spot and pages stack instead of sliding. The top-left pivot makes the
        // rotation swing about that corner.
        page.translationX = -position * page.width
        page.pivotX = 0.0f
        page.pivotY = 0.0f
        // Pages more than one width away are hidden. At position -0.5, a page halfway out to the
        // left, rotation is 45 and alpha 0.5. A page in (0, 1], coming in from the right, is flat
        // and fully opaque.
        if (position < -1.0f) {
            page.alpha = 0.0f
            page.visibility = View.GONE
        } else if (position <= 0.0f) {
            page.rotation = Math.abs(position) * 90
            page.alpha = 1 - Math.abs(position)
            page.visibility = View.VISIBLE
        } else if (position <= 1.0f) {
            page.rotation = 0.0f
            page.alpha = 1.0f
            page.visibility = View.VISIBLE
        } else {
            page.alpha = 0.0f
            page.visibility = View.GONE
        }
    }

    fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
        // Reads a single attribute from the context's theme. A missing attribute gives
        // defaultColor. A failure inside getColor is swallowed, and the TypedArray is recycled in
        // either case because nothing escapes the try.
        val array = context.theme.obtainStyledAttributes(intArrayOf(attr))
        // Opaque black when the attribute cannot be read as a color.
        var color = Color.BLACK
        try {
            color = array.getColor(0, defaultColor)
        } catch (e: Exception) {
        }
        array.recycle()
        return color
    }

    fun O(path: ShapePath, first: Float, second: Float) {
        throw NullPointerException()
    }

    fun V() {
        throw NullPointerException()
    }

    /**
     * Identity mapping: every code maps to itself, so 7 gives 7.
     */
    override fun map(value: Int): Int {
        return value
    }

    /**
     * This tells the cache that encode stores the original source data.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Delegates to installDexFile, which fixes the elements maker and the other arguments passed
     * on to DexInstaller.installDex. The Boolean is whatever that call returns.
     */
    override fun installDex(loader: ClassLoader, file: File, directory: File, flag: Boolean): Boolean {
        return installDexFile(loader, file, directory, flag)
    }

    /**
     * Uses 0 as the default, so a missing attribute gives fully transparent black. A color that
     * cannot be read still gives opaque black.
     */
    fun resolveColor(context: Context, attr: Int): Int {
        return resolveColor(context, attr, 0)
    }

    fun k0(enabled: Boolean) {}

    fun l0(enabled: Boolean) {}

    fun p0() {
        throw NullPointerException()
    }

    fun q0() {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val a = Helpers()

        @JvmField
        val b = Helpers()

        @JvmField
        val j = Helpers()

        @JvmField
        val k = Helpers()

        @JvmField
        val l = Helpers()

        @JvmField
        val m = Helpers()

        @JvmField
        val n = Helpers()

        /**
         * openArtwork searches these names in this order, so jpg beats png, and cover beats album,
         * which beats folder.
         */
        @JvmField
        val COVER_FILE_NAMES = arrayOf("cover.jpg", "album.jpg", "folder.jpg", "cover.png", "album.png", "folder.png")

        /**
         * These markers are compared by identity, not by name. startUndispatchedOrReturn compares
         * with kotlinx's own COMPLETING_WAITING_CHILDREN, not with this one.
         */
        @JvmField
        val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = Symbol("SEALED")

        @JvmField
        val EMPTY_NEW = Empty(false)

        @JvmField
        val EMPTY_ACTIVE = Empty(true)

        @JvmField
        val w = Helpers()

        /**
         * Position in this array is the index used to read a TypedArray obtained with it: index 0
         * reads fel_edge and index 4 reads fel_size_top. Reordering the array moves every such
         * index.
         */
        @JvmField
        val FADING_EDGE_LAYOUT_ATTRS = intArrayOf(
            R.attr.fel_edge, R.attr.fel_size_bottom, R.attr.fel_size_left, R.attr.fel_size_right,
            R.attr.fel_size_top
        )

        @JvmField
        val NO_VALUE = Symbol("NO_VALUE")

        @JvmField
        val z = Helpers()

        @JvmField
        val A = Helpers()

        /**
         * The same indexing rule applies: index 1 reads currentPageIndicatorColor and index 4
         * reads pageIndicatorColor.
         */
        @JvmField
        val PAGE_INDICATOR_ATTRS = intArrayOf(
            R.attr.animationDuration, R.attr.currentPageIndicatorColor, R.attr.dotDiameter,
            R.attr.dotGap, R.attr.pageIndicatorColor
        )

        /**
         * Single entry, so layout_parallaxFactor is read at index 0.
         */
        @JvmField
        val PARALLAX_LAYOUT_ATTRS = intArrayOf(R.attr.layout_parallaxFactor)

        /**
         * Index 0 reads name, 1 reads id and 2 reads tag. FRAGMENT_CONTAINER_ATTRS below has no
         * id, so tag sits at index 1 there.
         */
        @JvmField
        val FRAGMENT_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)

        @JvmField
        val FRAGMENT_CONTAINER_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tag)

        /**
         * Seven entries. Index 1 reads columnCount and index 4 reads rowCount.
         */
        @JvmField
        val GRID_LAYOUT_ATTRS = intArrayOf(
            R.attr.alignmentMode, R.attr.columnCount, R.attr.columnOrderPreserved,
            R.attr.orientation, R.attr.rowCount, R.attr.rowOrderPreserved, R.attr.useDefaultMargins
        )

        /**
         * Framework attributes take indices 0 to 6 and app attributes take 7 to 13. For example,
         * index 8 reads layout_columnSpan and index 13 reads layout_rowWeight.
         */
        @JvmField
        val GRID_LAYOUT_PARAMS_ATTRS = intArrayOf(
            android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, R.attr.layout_column,
            R.attr.layout_columnSpan, R.attr.layout_columnWeight, R.attr.layout_gravity, R.attr.layout_row,
            R.attr.layout_rowSpan, R.attr.layout_rowWeight
        )

        /**
         * With no pending cause, a close failure propagates. With a cause, the close failure is
         * added to the cause as suppressed, and closeFinally returns normally.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable does nothing, whatever the cause.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Scales the color's own alpha by alpha/255 and keeps its RGB. A color alpha of 200 with
         * alpha 128 gives 200 * 128 / 255 = 100 after integer division. An alpha of 255 leaves the
         * color unchanged, and 0 makes it fully transparent.
         */
        @JvmStatic
        fun multiplyAlpha(color: Int, alpha: Int): Int {
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        /**
         * Only type 1 selects a cut corner. Type 0 and every other value give a rounded one.
         */
        @JvmStatic
        fun createCornerTreatment(type: Int): CornerTreatment {
            if (type != 0) {
                if (type != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        /**
         * Creates block's coroutine without starting it or intercepting it. A compiled suspend
         * lambda creates its own continuation, and any other function is wrapped.
         */
        @JvmStatic
        fun createUnintercepted(block: suspend () -> Any?, completion: Continuation<Any?>): Continuation<Unit> {
            return block.createCoroutineUnintercepted(completion)
        }

        /**
         * The form of createUnintercepted with a receiver.
         */
        @JvmStatic
        fun createUnintercepted(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        /**
         * mask is a bit set. Bit value 1 discards viewRes as if none were given, which always ends
         * in the IllegalArgumentException. Bit value 8 resets noVerticalPadding to false. With
         * mask 9 both happen, so the call throws.
         */
        @JvmStatic
        fun customView(dialog: MaterialDialog, viewRes: Int?, noVerticalPadding: Boolean, mask: Int): MaterialDialog {
            val resId = if ((mask and 1) != 0) null else viewRes
            val noPadding = if ((mask and 8) != 0) false else noVerticalPadding
            if (resId == null) {
                throw IllegalArgumentException(
                    String.format(
                        "%s%s",
                        "customView",
                        ": You must specify a resource ID or literal value"
                    )
                )
            }
            // Stores the padding flag in the dialog config under a fixed key, then adds the view
            // for resId to the content layout with the same flag. The same dialog is returned so
            // calls can chain, and getCustomView reads the view back from that layout.
            dialog.config.put("md.custom_view_no_vertical_padding", noPadding)
            dialog.view.contentLayout.addCustomView(resId, null, false, noPadding, false)
            return dialog
        }

        // Embedded ID3v2 artwork first, then a cover image lying next to the track.
        @JvmStatic
        fun openArtwork(path: String): InputStream? {
            // Only an ID3v2 tag is consulted, and only its first artwork. A file without such a
            // tag, or a tag with no artwork, falls through to the folder search. The five listed
            // read failures fall through as well, while any other exception propagates.
            try {
                val mp3File = MP3File(path)
                if (mp3File.hasID3v2Tag()) {
                    val firstArtwork: Artwork? = mp3File.tag.firstArtwork
                    if (firstArtwork != null) {
                        val binaryData = firstArtwork.binaryData
                        // The whole image is already in memory, so the returned stream holds no
                        // file handle.
                        return ByteArrayInputStream(binaryData)
                    }
                }
            } catch (e: ReadOnlyFileException) {
            } catch (e: InvalidAudioFrameException) {
            } catch (e: TagException) {
            } catch (e: IOException) {
            } catch (e: CannotReadException) {
            }
            // A path with no parent directory gives null here. File(null, name) then resolves each
            // candidate relative to the working directory.
            val parentFile = File(path).parentFile
            for (name in COVER_FILE_NAMES) {
                val file = File(parentFile, name)
                if (file.exists()) {
                    // The first existing name wins, and the caller owns the open stream. A
                    // directory with a matching name also passes exists(), and opening it throws
                    // FileNotFoundException out of this method.
                    return FileInputStream(file)
                }
            }
            return null
        }

        /**
         * Returns the raw data field without converting it by its type. defaultValue is used only
         * when the theme does not resolve attr.
         */
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value: TypedValue? = MaterialAttributes.resolve(context, attr)
            if (value != null) {
                return value.data
            }
            return defaultValue
        }

        @JvmStatic
        fun resolveOrThrow(view: View, attr: Int): Int {
            // There is no default here, unlike resolveInteger. MaterialAttributes.resolveOrThrow
            // fails when attr does not resolve, and the view's canonical class name is passed
            // along for its failure message.
            return MaterialAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
        }

        @JvmStatic
        fun getCustomView(dialog: MaterialDialog): View {
            // Only a dialog set up through customView has a custom view in its content layout. Any
            // other dialog makes this throw instead of returning null.
            val customView: View? = dialog.view.contentLayout.customView
            if (customView == null) {
                throw IllegalStateException("You have not setup this dialog as a customView dialog.")
            }
            return customView
        }

        /**
         * A component that implements KoinComponent supplies its own Koin. The global context is
         * consulted only otherwise, and it throws when no Koin application has been started.
         */
        @JvmStatic
        fun getKoin(callbacks: ComponentCallbacks): Koin {
            val koin: Koin
            if (callbacks is KoinComponent) {
                koin = callbacks.getKoin()
            } else {
                koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            }
            return koin
        }

        /**
         * The order is: the component's own scope (Android, then Koin), then the root scope of its
         * own Koin, then the root scope of the global instance.
         */
        @JvmStatic
        fun getKoinScope(callbacks: ComponentCallbacks): Scope {
            val scope: Scope
            if (callbacks is AndroidScopeComponent) {
                scope = callbacks.scope
            } else if (callbacks is KoinScopeComponent) {
                scope = callbacks.scope
            } else if (callbacks is KoinComponent) {
                scope = callbacks.getKoin().scopeRegistry.rootScope
            } else {
                // With no Koin interface on the component, the global instance must exist, or
                // IllegalStateException is thrown.
                val koin: Koin = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                scope = koin.scopeRegistry.rootScope
            }
            return scope
        }

        /**
         * Bundles the class, qualifier, parameters supplier and owner into a ViewModelParameter.
         * The returned factory resolves the ViewModel from scope when the provider calls it.
         */
        @JvmStatic
        fun <VM : ViewModel> getViewModelFactory(
            owner: ViewModelStoreOwner,
            clazz: KClass<VM>,
            qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?,
            scope: Scope
        ): ViewModelProvider.Factory {
            val viewModelParameter = ViewModelParameter(clazz, qualifier, null, parameters, owner, null)
            return DefaultViewModelFactory(scope, viewModelParameter)
        }

        /**
         * A handler found in the context handles the exception alone. With no handler, or a
         * handler that throws, kotlinx's uncaught exception handling receives it.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                val handler: CoroutineExceptionHandler? = context.get(CoroutineExceptionHandler)
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (handlerException: Throwable) {
                var reported = exception
                // When the handler rethrows the very exception it was given, that exception is
                // reported as is. Any other throw is wrapped in a RuntimeException, with the
                // original attached as suppressed, so neither is lost.
                if (exception !== handlerException) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    wrapped.addSuppressed(exception)
                    reported = wrapped
                }
                kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, reported)
                return
            }
            kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, exception)
        }

        /**
         * Interception runs at most once per ContinuationImpl, and the result is cached in it.
         * Without an interceptor the continuation itself is cached, so the lookup is not repeated.
         * Any other continuation is returned unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }

        /**
         * Scales the overlay's own alpha by ratio, rounds it, and composites the result over
         * background. An opaque overlay at ratio 0.5 gets alpha Math.round(127.5) = 128. With a
         * ratio between 0 and 1 the alpha stays within 0..255.
         */
        @JvmStatic
        fun layer(background: Int, overlay: Int, ratio: Float): Int {
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * ratio)), background)
        }

        /**
         * A non-empty result is asList's fixed-size view over the vararg array, so nothing is
         * copied. No arguments give the shared empty list. arrayListOf, by contrast, always builds
         * a new ArrayList.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<*> {
            return if (elements.size > 0) elements.asList() else emptyList<Any?>()
        }

        /**
         * Creates a new Module and runs moduleDeclaration on it once, during this call, so it can
         * register definitions. Then returns that module.
         */
        @JvmStatic
        fun module(moduleDeclaration: (Module) -> Unit): Module {
            val module = Module(false)
            moduleDeclaration(module)
            return module
        }

        /**
         * Size 0 gives the shared empty list and size 1 a singletonList of the one element. A
         * larger list is returned as the same object, not copied, so a three-element list comes
         * back unchanged.
         */
        @JvmStatic
        fun optimizeReadOnlyList(list: List<*>): List<*> {
            var result = list
            val size = list.size
            if (size != 0) {
                if (size == 1) {
                    result = singletonList(list[0])
                }
            } else {
                result = emptyList<Any?>()
            }
            return result
        }

        /**
         * Always throws. The message names the factory's definition and the mapping key.
         */
        @JvmStatic
        fun overrideError(factory: InstanceFactory<*>, mapping: String) {
            throw DefinitionOverrideException(
                StringBuilder("Already existing definition for ")
                    .append(factory.beanDefinition).append(" at ").append(mapping).toString()
            )
        }

        /**
         * Reads the result only after checking success. A task that did not succeed raises
         * ExecutionException whose cause is its exception, read under task.lock, and that cause
         * can be null. await calls this after its completion check or after its latch is released.
         */
        @JvmStatic
        fun getResult(task: Task<*>): Any? {
            if (task.isSuccessful()) {
                return task.getResult()
            }
            val exception: Exception? = synchronized(task.lock) {
                task.exception
            }
            throw ExecutionException(exception)
        }

        /**
         * The method is found through the superclass chain by findMethod. Any invocation or cast failure is
         * rethrown as ReflectionException, naming the method and the type.
         */
        @JvmStatic
        fun invokeMethod(target: Any, methodName: String, returnType: Class<*>, parameterType: Class<*>, argument: Any?): Any? {
            val parameterTypes = arrayOf(parameterType)
            // A lookup failure is thrown by findMethod itself, outside the try. A null return
            // passes the cast and comes back as null.
            val method: Method = findMethod(target.javaClass, methodName, *parameterTypes)
            try {
                return returnType.cast(method.invoke(target, argument))
            } catch (e: Exception) {
                throw ReflectionException(
                    String.format("Failed to invoke method %s on an object of type %s", methodName, target.javaClass),
                    e
                )
            }
        }

        /**
         * This is the three-argument form of invokeMethod. Its result must be an Object array.
         */
        @JvmStatic
        fun invokeMethod(
            target: Any,
            methodName: String,
            firstType: Class<*>,
            firstArgument: Any?,
            secondType: Class<*>,
            secondArgument: Any?,
            thirdType: Class<*>,
            thirdArgument: Any?
        ): Any? {
            val parameterTypes = arrayOf(firstType, secondType, thirdType)
            val method: Method = findMethod(target.javaClass, methodName, *parameterTypes)
            try {
                // Any Object array passes the cast, including arrays of a reference subtype. A
                // primitive array or a non-array result fails it and surfaces as
                // ReflectionException.
                return Array<Any?>::class.java.cast(method.invoke(target, firstArgument, secondArgument, thirdArgument))
            } catch (e: Exception) {
                throw ReflectionException(
                    String.format("Failed to invoke method %s on an object of type %s", methodName, target.javaClass),
                    e
                )
            }
        }

        /**
         * Only a MaterialShapeDrawable background takes the elevation. Any other background, or
         * none, leaves the view unchanged, and the view's own elevation is never set here.
         */
        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            val background: Drawable? = view.background
            if (background is MaterialShapeDrawable) {
                background.elevation = elevation
            }
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View) {
            // A background of any other type is skipped, as in setElevation.
            val background: Drawable? = view.background
            if (background is MaterialShapeDrawable) {
                setParentAbsoluteElevation(view, background)
            }
        }

        // Sums the elevation of all ancestor views into the drawable's parent elevation.
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
            // Nothing is computed while the drawable's elevation overlay is off. The walk stops at
            // the first parent that is not a View, and the view's own elevation is excluded, so
            // parents at 4 and 2 give 6.
            if (drawable.isElevationOverlayEnabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                while (parent is View) {
                    elevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                drawable.parentAbsoluteElevation = elevation
            }
        }

        /**
         * A throw from block becomes a failure value that completes the coroutine like any result.
         * A suspended block, or a coroutine still waiting for its children, returns
         * COROUTINE_SUSPENDED. A failure state is rethrown, and any other state is unwrapped by unboxState.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: ScopeCoroutine<Any?>, receiver: Any?, block: suspend Any?.() -> Any?): Any? {
            var result: Any?
            try {
                // The block runs at once, in the calling thread, with coroutine as its completion
                // and no dispatch. A value it returns without suspending becomes the result.
                result = block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (e: Throwable) {
                result = CompletedExceptionally(e)
            }
            var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.makeCompletingOnce(result)
                if (state !== kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    outcome = unboxState(state)
                }
            }
            return outcome
        }

        // Copies a range of the source into the output.
        @JvmStatic
        fun copyFromSource(
            buffer: ByteArray,
            source: SeekableSource,
            output: OutputStream,
            inputOffset: Long,
            copyLength: Int,
            maxLength: Long
        ) {
            // Both checks run before any byte is read, so a rejected command writes nothing.
            // Lengths come from applyPatch's commands, where a 4-byte length read as an int can be
            // negative.
            if (copyLength < 0) {
                throw IOException("copyLength negative")
            }
            if (inputOffset < 0L) {
                throw IOException("inputOffset negative")
            }
            val length = copyLength.toLong()
            // Within applyPatch, maxLength is the output budget left for the whole patch, not a bound on
            // the source.
            if (length > maxLength) {
                throw IOException("Output length overrun")
            }
            try {
                // The slice covers exactly length bytes from inputOffset. Its stream is opened
                // from the slice start for end - start bytes, under the slice's monitor.
                val slice = SliceSource(source, inputOffset, length)
                val input = synchronized(slice) {
                    slice.openStream(0L, slice.end - slice.start)
                }
                // Copies in chunks of at most 16384 bytes, so buffer must hold at least that many,
                // which is the size applyPatch allocates. read may return fewer bytes than asked,
                // so the inner loop keeps reading until the chunk is full. A copy of 40000 bytes
                // goes out as 16384, 16384 and 7232.
                var remaining = copyLength
                while (remaining > 0) {
                    try {
                        val chunk = Math.min(remaining, 16384)
                        var offset = 0
                        while (offset < chunk) {
                            val read = input.read(buffer, offset, chunk - offset)
                            if (read == -1) {
                                throw IOException("truncated input stream")
                            }
                            offset += read
                        }
                        output.write(buffer, 0, chunk)
                        remaining -= chunk
                    } catch (e: Throwable) {
                        // On any failure the input is closed before rethrowing, and a close
                        // failure is attached to the original as suppressed.
                        if (input != null) {
                            try {
                                input.close()
                            } catch (closeException: Throwable) {
                                ThrowableUtils.addSuppressed(e, closeException)
                            }
                        }
                        throw e
                    }
                }
                if (input != null) {
                    // On success the input is closed here, and a close failure then propagates.
                    input.close()
                }
                return
            } catch (e: EOFException) {
                throw IOException("patch underrun", e)
            }
        }

        /**
         * Keeps the progression's direction and endpoints, replaces only the step size, and lets
         * fromClosedRange recompute the last element. (1..10) with step 4 gives 1, 5, 9. 10 downTo
         * 1 with step 3 gives 10, 7, 4, 1.
         */
        @JvmStatic
        fun withStep(progression: IntProgression, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = progression.first
            val last = progression.last
            val newStep = if (progression.step <= 0) -step else step
            return IntProgression.fromClosedRange(first, last, newStep)
        }

        @JvmStatic
        fun applyInsetter(view: View, build: InsetterDsl.() -> Unit): Insetter {
            // The initial state is captured once and kept in a tag, so calling applyInsetter again on the same
            // view reuses it instead of an already-inset state.
            return view.applyInsetter(build)
        }

        // Blocks until the task completes and returns its result.
        @JvmStatic
        fun await(task: Task<*>): Any? {
            // Waits without a timeout, so the calling thread stays blocked until the task
            // finishes.
            Objects.requireNonNull(task, "Task must not be null")
            val complete: Boolean = synchronized(task.lock) {
                task.complete
            }
            // A task that is already complete skips listener registration entirely.
            if (complete) {
                return getResult(task)
            }
            // One AwaitListener is registered as both the success and the failure listener, on the
            // direct executor, and flushIfComplete follows each registration. The thread then
            // waits on that listener's latch and reads the outcome through getResult, which throws
            // ExecutionException on failure.
            val latch = AwaitListener()
            val executor: Executor = TaskExecutors.DIRECT
            task.listeners.add(SuccessListenerEntry(executor, latch))
            task.flushIfComplete()
            task.listeners.add(FailureListenerEntry(executor, latch))
            task.flushIfComplete()
            latch.latch.await()
            return getResult(task)
        }

        // Canonical form of a host: compressed IPv6, IPv4, or lower-case ASCII name; null if invalid.
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            // Any colon marks the input as IPv6, with or without surrounding brackets. decodeIpv6
            // returning null for malformed text makes the whole result null.
            var index = 0
            val hasColon = host.contains(":")
            var longestRunOffset = -1
            if (hasColon) {
                val bytes: ByteArray?
                if (host.startsWith("[") && host.endsWith("]")) {
                    bytes = okhttp.Hostnames.decodeIpv6(host, 1, host.length - 1)
                } else {
                    bytes = okhttp.Hostnames.decodeIpv6(host, 0, host.length)
                }
                if (bytes == null) {
                    return null
                }
                val inetAddress = InetAddress.getByAddress(bytes)
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups to collapse into "::".
                    var longestRunLength = 0
                    var runStart = 0
                    var runEnd: Int
                    while (runStart < address.size) {
                        runEnd = runStart
                        while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - runStart
                        // Only runs of at least two zero groups (4 bytes) are collapsed, and a
                        // later run must be strictly longer to win, so the first of equal runs is
                        // chosen. For 2001:db8:0:0:0:0:0:1 the run starts at byte 4 and is 10
                        // bytes long, which gives 2001:db8::1.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        runStart = runEnd + 2
                    }
                    val result = StringBuilder()
                    while (index < address.size) {
                        if (index == longestRunOffset) {
                            // A run at the start prints one colon here, and the next
                            // group adds the second, giving "::3". A run at the end adds both
                            // here, giving "1::".
                            result.append(':')
                            index += longestRunLength
                            if (index == 16) {
                                result.append(':')
                            }
                            continue
                        }
                        if (index > 0) {
                            result.append(':')
                        }
                        val group = (address[index].toInt() and 0xff) shl 8 or (address[index + 1].toInt() and 0xff)
                        // Groups are written as lowercase hex without leading zeros, so 0x0db8
                        // becomes db8 and a lone zero group becomes 0.
                        result.append(Integer.toHexString(group))
                        index += 2
                    }
                    return result.toString()
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return inetAddress.hostAddress
            }
            try {
                // IDN.toASCII converts an internationalized name to ASCII. It throws
                // IllegalArgumentException for a name it cannot convert, and that case yields null
                // below.
                val ascii = IDN.toASCII(host)
                val lowerCase = ascii.lowercase(Locale.US)
                if (lowerCase.length == 0) {
                    return null
                }
                val length = lowerCase.length
                for (position in 0 until length) {
                    val charAt = lowerCase[position]
                    // Control characters, non-ASCII characters, and any of space # % / : ? @ [ \ ]
                    // reject the host, so a@b gives null.
                    if (charAt.code <= 31 || charAt.code >= 127 ||
                        " #%/:?@[\\]".indexOf(charAt) != -1
                    ) {
                        index = 1
                        break
                    }
                }
                if (index != 0) {
                    return null
                }
                return lowerCase
            } catch (e: IllegalArgumentException) {
            }
            return null
        }

        /**
         * Returns the half-open range from start up to end. end - 1 would overflow at
         * Int.MIN_VALUE, so that case returns the empty range. For example, until(0, 3) covers
         * 0..2.
         */
        @JvmStatic
        fun until(start: Int, end: Int): IntRange {
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        /**
         * The elements maker, the string argument and GeneralHelpers.INSTANCE are fixed here. Only
         * the loader, file, directory and flag vary per call.
         */
        @JvmStatic
        fun installDexFile(loader: ClassLoader, file: File, directory: File, flag: Boolean): Boolean {
            return DexInstaller.installDex(loader, file, directory, flag, DexElementsMaker(), "zip", GeneralHelpers.INSTANCE)
        }

        /**
         * Adds clazz to the definition's secondary types, then saves the factory in the module
         * under a key built from clazz with the definition's qualifier and scope qualifier, so a
         * request for clazz reaches the same factory. The pair is returned for chaining.
         */
        @JvmStatic
        fun bind(pair: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> {
            val definition: BeanDefinition<*> = pair.factory.beanDefinition
            val secondaryTypes = definition.secondaryTypes + clazz
            definition.secondaryTypes = secondaryTypes
            val updated: BeanDefinition<*> = pair.factory.beanDefinition
            val mapping = indexKey(clazz, updated.qualifier, updated.scopeQualifier)
            pair.module.saveMapping(mapping, pair.factory)
            return pair
        }

        /**
         * A context without a Job is left alone, and cause may be null.
         */
        @JvmStatic
        fun cancel(context: CoroutineContext, cause: CancellationException?) {
            val job: Job? = context.get(Job)
            if (job != null) {
                job.cancel(cause)
            }
        }

        /**
         * NaN fails both comparisons and is returned unchanged. 1.5 gives 1 and -0.2 gives 0.
         */
        @JvmStatic
        fun clampToUnit(value: Float): Float {
            if (value < 0.0f) {
                return 0.0f
            }
            if (value > 1.0f) {
                return 1.0f
            }
            return value
        }

        @JvmStatic
        fun createEdgeTreatment(): EdgeTreatment {
            return EdgeTreatment()
        }

        /**
         * A job that completed normally is not active either, so this throws for it as well as for
         * a cancelled one.
         */
        @JvmStatic
        fun ensureActive(job: Job) {
            if (!job.isActive) {
                throw job.getCancellationException()
            }
        }

        /**
         * Copies bit 55 into the top 8 bits, reading the low 56 bits as a signed value.
         * 0x0080_0000_0000_0000 becomes 0xFF80_0000_0000_0000, while 0x007F_FFFF_FFFF_FFFF is
         * unchanged, and -1 gives -1 either way.
         */
        @JvmStatic
        fun signExtend56Bits(value: Long): Long {
            if (value == -1L) {
                return -1L
            }
            return value shl 8 shr 8
        }

        /**
         * An empty list gives -1.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * Only the exact value 0 is excluded. Alpha does not enter the luminance, so transparent
         * white 0x00FFFFFF still counts as light.
         */
        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
        }

        /**
         * Every bit of source must be set in the event's source. source 0x3 against an event
         * source of 0x1 gives false, while 0x1 against 0x3 gives true.
         */
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }

        @JvmStatic
        fun iterator(array: Array<Any?>): Iterator<*> {
            return array.iterator()
        }

        /**
         * Immutable one-element list. optimizeReadOnlyList uses it for size 1.
         */
        @JvmStatic
        fun singletonList(element: Any?): List<*> {
            return Collections.singletonList(element)
        }

        /**
         * Always returns a new mutable ArrayList, even with no elements, unlike listOfElements.
         */
        @JvmStatic
        fun arrayListOf(vararg elements: Any?): List<*> {
            return if (elements.size == 0) ArrayList<Any?>() else ArrayList(elements.asList())
        }

        /**
         * No other code holds the new task until it is returned, so the exception is set before
         * anyone can observe the task or listen to it.
         */
        @JvmStatic
        fun forException(exception: Exception): Task<*> {
            val task = Task<Any?>()
            task.setException(exception)
            return task
        }

        @JvmStatic
        fun forResult(result: Any?): Task<*> {
            val task = Task<Any?>()
            task.setResult(result)
            return task
        }

        /**
         * Looks up a method taking one String on type or its superclasses and invokes it with a
         * null receiver, so only a static method succeeds. The result is cast to a boxed Boolean.
         * A lookup failure comes from findMethod rather than from the ReflectionException below.
         */
        @JvmStatic
        fun isDexOptNeeded(type: Class<*>, argument: Any?): Any? {
            val method: Method = findMethod(type, "isDexOptNeeded", String::class.java)
            try {
                return Boolean::class.javaObjectType.cast(method.invoke(null, argument))
            } catch (e: Exception) {
                throw ReflectionException(String.format("Failed to invoke static method %s on type %s", "isDexOptNeeded", type), e)
            }
        }

        /**
         * Starts at the runtime class and climbs through its superclasses, so a field declared in
         * a subclass hides one of the same name higher up. The field found is made accessible
         * before it is returned.
         */
        @JvmStatic
        fun findField(target: Any, name: String): Field {
            var type: Class<*>? = target.javaClass
            while (type != null) {
                try {
                    val declaredField = type.getDeclaredField(name)
                    if (!declaredField.isAccessible) {
                        declaredField.isAccessible = true
                    }
                    return declaredField
                } catch (e: NoSuchFieldException) {
                    type = type.superclass
                }
            }
            // Reached only when no class in the chain declares name. The message names the runtime
            // class.
            throw ReflectionException(
                String.format(
                    "Failed to find a field named %s on an object of instance %s", name,
                    target.javaClass.name
                )
            )
        }

        /**
         * Uses the same superclass walk as findField. Parameter types must match exactly.
         */
        @JvmStatic
        fun findMethod(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method {
            var current: Class<*>? = type
            while (current != null) {
                try {
                    // The first class in the chain that declares the method wins.
                    // getDeclaredMethod also finds non-public methods, and these are made
                    // accessible.
                    val declaredMethod = current.getDeclaredMethod(name, *parameterTypes)
                    if (!declaredMethod.isAccessible) {
                        declaredMethod.isAccessible = true
                    }
                    return declaredMethod
                } catch (e: NoSuchMethodException) {
                    current = current.superclass
                }
            }
            throw ReflectionException(
                String.format(
                    "Could not find a method named %s with parameters %s in type %s", name,
                    Arrays.asList(*parameterTypes), type
                )
            )
        }

        /**
         * fieldOf and arrayFieldOf both wrap the field that findField returns, together with
         * target, in a ReflectedField. arrayFieldOf passes one extra null argument.
         */
        @JvmStatic
        fun fieldOf(target: Any, name: String, type: Class<*>): ReflectedField {
            return ReflectedField(target, findField(target, name), type)
        }

        // Enables the component unless it is already enabled, explicitly or by its manifest.
        @JvmStatic
        fun enableComponent(manager: PackageManager, name: ComponentName, flags: Int) {
            val componentEnabledSetting = manager.getComponentEnabledSetting(name)
            // An explicit enable returns at once, while an explicit disable is overridden without
            // checking the manifest.
            if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    val packageName = name.packageName
                    val className = name.className
                    // Disabled components are listed too, so their manifest state can be read.
                    val queryFlags = flags or PackageManager.MATCH_DISABLED_COMPONENTS
                    try {
                        val packageInfo: PackageInfo = manager.getPackageInfo(packageName, queryFlags)
                        val infos = arrayOf<Array<out ComponentInfo>?>(
                            packageInfo.activities,
                            packageInfo.services,
                            packageInfo.providers
                        )
                        var info: ComponentInfo? = null
                        // Activities are searched first, then services, then providers, and the
                        // first component whose name equals className is used. Receivers are not
                        // searched.
                        search@ for (group in 0 until 3) {
                            val components = infos[group]
                            if (components != null) {
                                for (component in components) {
                                    if (component.name.equals(className)) {
                                        info = component
                                        break@search
                                    }
                                }
                            }
                        }
                        // Only a component that is found and enabled returns early. A found but
                        // disabled one, or one not listed, falls through to the explicit enable.
                        if (info != null) {
                            if (info.isEnabled) {
                                return
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                }
                // This line is also reached when the package or the component is not found.
                manager.setComponentEnabledSetting(
                    name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                )
            }
        }

        // Adds the parent directories of the given files to the class loader's native library path.
        @JvmStatic
        fun addNativeLibraryDirectories(loader: ClassLoader, set: Set<*>, elementsFactory: NativeLibraryElementsMaker) {
            // Both updates lock the DexInstaller class object, so they do not interleave with
            // other code that locks the same object.
            val lock = DexInstaller::class.java
            if (set.isEmpty()) {
                return
            }
            val directories = HashSet<Any?>()
            // Only parent directories are kept, once each, so files /a/x.so and /a/y.so add the
            // single directory /a. The set must hold File objects.
            for (file in set as Set<File>) {
                directories.add(file.parentFile)
            }
            val pathList = DexInstaller.pathList(loader)
            val directoriesField = fieldOf(pathList, "nativeLibraryDirectories", List::class.java)
            synchronized(lock) {
                val list = ArrayList<Any?>(directoriesField.get() as Collection<*>)
                // Directories already on the path are dropped from the new set, so none is added
                // twice and only the new ones reach makePathElements.
                directories.removeAll(list)
                list.addAll(directories)
                directoriesField.set(list)
            }
            val errors = ArrayList<IOException>()
            // The directory list has already been replaced at this point, so an error thrown below
            // leaves it updated while the path elements stay as they were.
            val elements: Array<Any?> = elementsFactory.makePathElements(pathList, directories.filterIsInstance<File>(), errors)
            // All element errors are attached to one PathElementsException, which is thrown before
            // nativeLibraryPathElements is replaced.
            if (!errors.isEmpty()) {
                val error = PathElementsException("Error in makePathElements")
                val size = errors.size
                for (index in 0 until size) {
                    ThrowableUtils.addSuppressed(error, errors[index])
                }
                throw error
            }
            synchronized(lock) {
                arrayFieldOf(pathList, "nativeLibraryPathElements", Any::class.java).appendAll(Arrays.asList(*elements))
            }
        }

        // Applies a patch to the source: opcodes 247 and 248 copy bytes from the patch,
        // 249 to 255 copy a range of the source, smaller values give a literal length.
        @JvmStatic
        fun applyPatch(source: SeekableSource, patch: InputStream, output: OutputStream, maxLength: Long) {
            // One 16 KB buffer is reused by every copy and matches the chunk size that both copy
            // methods read into.
            val buffer = ByteArray(16384)
            // Buffering lets the many one-byte reads of commands and short lengths skip a call to
            // the underlying stream each time.
            val bufferedInput = BufferedInputStream(patch, 4096)
            val input = DataInputStream(bufferedInput)
            // readInt and the later multi-byte reads are big-endian, as DataInputStream defines
            // them.
            val magic = input.readInt()
            // The stream must open with one fixed 4-byte magic value, followed by version byte 4.
            // Anything else throws PatchFormatException before any output is written.
            if (magic != -771763713) {
                val hex = String.format("%x", Integer.valueOf(magic))
                throw PatchFormatException(if (hex.length != 0) "Unexpected magic=" + hex else "Unexpected magic=")
            }
            val version = input.read()
            if (version != 4) {
                throw PatchFormatException("Unexpected version=$version")
            }
            var written = 0L
            try {
                while (true) {
                    // remaining is the output budget still left. With maxLength 100 and 30 bytes
                    // already written, a command may produce at most 70 more, and a longer one
                    // throws Output length overrun.
                    val remaining = maxLength - written
                    var length = input.read()
                    // The stream must end with a 0 command. Running out of input first is an
                    // error, not a normal end.
                    if (length == -1) {
                        throw IOException("Patch file overrun")
                    }
                    if (length == 0) {
                        break
                    }
                    when (length) {
                        247 -> {
                            // Opcode 247 reads the length as 2 unsigned bytes, up to 65535.
                            // Opcodes 1 to 246 use the opcode itself as the length, so opcode 5
                            // copies the next 5 patch bytes.
                            length = input.readUnsignedShort()
                            copyFromPatch(buffer, input, output, length, remaining)
                        }
                        248 -> {
                            // Opcode 248 reads a 4-byte signed length. A negative value is
                            // rejected by copyFromPatch.
                            length = input.readInt()
                            copyFromPatch(buffer, input, output, length, remaining)
                        }
                        249 -> {
                            // The source-copy opcodes differ only in field widths. 249 uses a
                            // 2-byte offset and 1-byte length, 250 uses 2 and 2, 251 uses 2 and 4,
                            // 252 uses 4 and 1, 253 uses 4 and 2, 254 uses 4 and 4, and 255 uses
                            // an 8-byte offset with a 4-byte length. Offsets read as signed values
                            // may be negative, and copyFromSource rejects them.
                            val offset = input.readUnsignedShort().toLong()
                            length = input.read()
                            // A one-byte read of -1 means the patch ended, not a length of -1.
                            if (length == -1) {
                                throw IOException("Unexpected end of patch")
                            }
                            copyFromSource(buffer, source, output, offset, length, remaining)
                        }
                        250 -> {
                            val offset = input.readUnsignedShort().toLong()
                            length = input.readUnsignedShort()
                            copyFromSource(buffer, source, output, offset, length, remaining)
                        }
                        251 -> {
                            val offset = input.readUnsignedShort().toLong()
                            length = input.readInt()
                            copyFromSource(buffer, source, output, offset, length, remaining)
                        }
                        252 -> {
                            val offset = input.readInt().toLong()
                            length = input.read()
                            if (length == -1) {
                                throw IOException("Unexpected end of patch")
                            }
                            copyFromSource(buffer, source, output, offset, length, remaining)
                        }
                        253 -> {
                            val offset = input.readInt().toLong()
                            length = input.readUnsignedShort()
                            copyFromSource(buffer, source, output, offset, length, remaining)
                        }
                        254 -> {
                            val offset = input.readInt().toLong()
                            length = input.readInt()
                            copyFromSource(buffer, source, output, offset, length, remaining)
                        }
                        255 -> {
                            val offset = input.readLong()
                            length = input.readInt()
                            copyFromSource(buffer, source, output, offset, length, remaining)
                        }
                        else -> copyFromPatch(buffer, input, output, length, remaining)
                    }
                    // written grows by the length of every command, whether copied from the patch
                    // or the source. Negative lengths were rejected before this point, so the
                    // budget only shrinks.
                    written += length.toLong()
                }
            } catch (e: Throwable) {
                // The output is flushed whether the loop ends normally or through an exception, so
                // bytes already written reach the stream before the error propagates. The patch
                // stream is not closed here.
                output.flush()
                throw e
            }
            output.flush()
        }

        /**
         * Copies into a new list and shuffles that copy with the default random source, so the
         * iterable itself is not reordered.
         */
        @JvmStatic
        fun shuffled(iterable: Iterable<*>): List<*> {
            val list = iterable.toMutableList()
            Collections.shuffle(list)
            return list
        }

        // Copies bytes from the patch itself into the output.
        @JvmStatic
        fun copyFromPatch(buffer: ByteArray, input: DataInputStream, output: OutputStream, copyLength: Int, maxLength: Long) {
            if (copyLength < 0) {
                throw IOException("copyLength negative")
            }
            // maxLength is the output budget still left in applyPatch.
            if (copyLength > maxLength) {
                throw IOException("Output length overrun")
            }
            // readFully either fills the chunk or throws EOFException, which becomes patch
            // underrun without a cause. Chunks are at most 16384 bytes, so buffer must hold that
            // many.
            var remaining = copyLength
            while (remaining > 0) {
                try {
                    val chunk = Math.min(remaining, 16384)
                    input.readFully(buffer, 0, chunk)
                    output.write(buffer, 0, chunk)
                    remaining -= chunk
                } catch (e: EOFException) {
                    throw IOException("patch underrun")
                }
            }
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * Used by addNativeLibraryDirectories to append path elements through appendAll.
         */
        @JvmStatic
        fun arrayFieldOf(target: Any, name: String, type: Class<*>): ReflectedField {
            return ReflectedField(target, findField(target, name), type, null)
        }

        /**
         * Unwraps an IncompleteStateBox to its state when that is set. Any other state is returned
         * unchanged.
         */
        @JvmStatic
        fun unboxState(state: Any?): Any? {
            // The box class is private to kotlinx, so only its own unboxing can see it.
            return state.unboxState()
        }

        /**
         * Throws NullPointerException with this message when value is null, and does nothing
         * otherwise.
         */
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
