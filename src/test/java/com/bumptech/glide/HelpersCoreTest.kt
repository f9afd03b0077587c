/*
 * Robolectric tests for the Helpers object: Koin start-up and lookups, coroutine creation,
 * interception, exception and cancellation helpers, reflection on private members, native-library
 * directory installs on a class loader, task waits, and small collection, range and number
 * utilities. Each test checks a helper through what can be seen from outside: values returned,
 * exceptions and their messages, handlers called, and class-loader fields read back by reflection.
 * Koin state is global, so the Koin test starts it and stops it again itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.bumptech.glide

import android.view.InputDevice
import android.view.MotionEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.play.core.internal.PathElementsException
import com.google.android.play.core.internal.ReflectionException
import dalvik.system.PathClassLoader
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.ExecutionException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionOverrideException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splitcompat.LibraryPathHelper
import splitcompat.NativeLibraryElementsMaker

@RunWith(RobolectricTestRunner::class)
class HelpersCoreTest {
    /**
     * Song is bound to Named in the module below, and Model is created through the ViewModel
     * factory.
     */
    interface Named { val name: String }
    class Song : Named { override val name = "song" }
    class Model : ViewModel()

    @Test
    fun koinHelpers() {
        val app = RuntimeEnvironment.getApplication()
        /**
         * Before startKoin there is no global Koin, and the lookup fails with this exact message.
         */
        assertEquals("KoinApplication has not been started", assertThrows(IllegalStateException::class.java) { Helpers.getKoin(app) }.message)
        /**
         * Song is a single that is also bound to Named, so koin.get<Named> resolves to it; Model
         * is a factory.
         */
        val module = Helpers.module { Helpers.bind(it.single { Song() }, Named::class); it.factory { Model() } }
        startKoin { modules(module) }
        try {
            val koin = GlobalContext.get()
            assertSame(koin, Helpers.getKoin(app))
            // A KoinComponent that hands ComponentCallbacks on to the app; it must resolve to the
            // same global Koin and root scope as the app.
            val component = object : KoinComponent, android.content.ComponentCallbacks by app {}
            assertSame(koin, Helpers.getKoin(component))
            assertSame(koin.scopeRegistry.rootScope, Helpers.getKoinScope(app))
            assertSame(koin.scopeRegistry.rootScope, Helpers.getKoinScope(component))
            assertEquals("song", koin.get<Named>(Named::class).name)
            val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
            assertEquals(Model::class.java, Helpers.getViewModelFactory(owner, Model::class, null, null, Helpers.getKoinScope(app)).create(Model::class.java).javaClass)
            // overrideError must name both the existing definition and the key in its message.
            val factory = module.mappings.values.first()
            val error = assertThrows(DefinitionOverrideException::class.java) { Helpers.overrideError(factory, "key") }
            assertEquals("Already existing definition for ${factory.beanDefinition} at key", error.message)
        } finally {
            // Stopping in finally clears the global Koin even when an assertion fails, so later
            // tests find it unstarted.
            stopKoin()
        }
    }

    /**
     * A completion that records each result's value, or null for a failure, into sink.
     */
    private fun <T> completion(sink: MutableList<Any?>) = Continuation<T>(EmptyCoroutineContext) { sink.add(it.getOrNull()) }

    @Test
    fun coroutineHelpers() {
        val results = mutableListOf<Any?>()
        // Resuming with Unit runs the block; with a receiver, "hi" becomes this, and the result is
        // "hi!".
        Helpers.createUnintercepted(suspend { 42 }, completion(results)).resumeWith(Result.success(Unit))
        Helpers.createUnintercepted({ "$this!" }, "hi", completion(results)).resumeWith(Result.success(Unit))
        assertEquals(listOf<Any?>(42, "hi!"), results)

        var intercepted = 0
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
                intercepted++
                return Continuation(continuation.context) { continuation.resumeWith(it) }
            }
        }
        // The interceptor counts its wraps; calling intercepted twice on one coroutine must return
        // the same wrapper and wrap only once.
        @Suppress("UNCHECKED_CAST")
        val created = Helpers.createUnintercepted(suspend { 1 }, Continuation(interceptor) {}) as Continuation<Any?>
        assertSame(Helpers.intercepted(created), Helpers.intercepted(created))
        assertEquals(1, intercepted)
        val plain = completion<Any?>(results)
        // A plain continuation that createUnintercepted did not make comes back unchanged.
        assertSame(plain, Helpers.intercepted(plain))

        val handled = mutableListOf<Throwable>()
        val failure = IOException("boom")
        // With a handler in the context, the exception goes to that handler and becomes
        // handled[0].
        Helpers.handleCoroutineException(CoroutineExceptionHandler { _, e -> handled.add(e) }, failure)
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Swapped in to catch the fallback path, then restored in finally so other code keeps the
        // old handler.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> handled.add(e) }
        try {
            // With no handler, the exception reaches the thread's uncaught handler as handled[1];
            // when the handler itself throws, the uncaught handler gets a new exception caused by
            // the handler's, with the original attached as suppressed, as handled[2].
            Helpers.handleCoroutineException(EmptyCoroutineContext, failure)
            Helpers.handleCoroutineException(CoroutineExceptionHandler { _, _ -> throw IllegalStateException("handler") }, failure)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
        assertSame(failure, handled[0])
        assertSame(failure, handled[1])
        assertEquals("handler", handled[2].cause!!.message)
        assertSame(failure, handled[2].suppressed[0])

        val job = Job()
        Helpers.ensureActive(job)
        // Without a Job in the context cancel does nothing; with one it cancels it, and
        // ensureActive then throws a CancellationException with the message "stop".
        Helpers.cancel(EmptyCoroutineContext, null)
        Helpers.cancel(job, CancellationException("stop"))
        assertTrue(job.isCancelled)
        assertEquals("stop", assertThrows(CancellationException::class.java) { Helpers.ensureActive(job) }.message)

        val scope = ScopeCoroutine<Any?>(EmptyCoroutineContext, completion(results))
        // A block that finishes at once returns its value directly; receiver "r" gives "r-done".
        assertEquals("r-done", Helpers.startUndispatchedOrReturn(scope, "r", { "$this-done" }))
        val failed = ScopeCoroutine<Any?>(EmptyCoroutineContext, completion(results))
        // A block that throws propagates that same exception instance.
        assertSame(failure, assertThrows(IOException::class.java) { Helpers.startUndispatchedOrReturn(failed, null, { throw failure }) })
        val waiting = ScopeCoroutine<Any?>(EmptyCoroutineContext, completion(results))
        // The block returns, but its undispatched child is still waiting, so the call returns
        // COROUTINE_SUSPENDED instead of "parent done".
        val result = Helpers.startUndispatchedOrReturn(waiting, waiting, {
            (this as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { awaitCancellation() }
            "parent done"
        })
        assertSame(COROUTINE_SUSPENDED, result)
        // Cancelling the scope ends the waiting child.
        waiting.cancel()

        val closeFailure = IOException("close")
        val closeable = Closeable { throw closeFailure }
        // A null closeable is ignored; with a cause, the close failure is added to it as
        // suppressed; with no cause, the close failure is thrown.
        Helpers.closeFinally(null, null)
        Helpers.closeFinally(closeable, failure)
        assertSame(closeFailure, failure.suppressed.last())
        assertSame(closeFailure, assertThrows(IOException::class.java) { Helpers.closeFinally(closeable, null) })
    }

    /**
     * The private members exist only in Base, so lookups made through a Sub instance must search
     * superclasses.
     */
    open class Base {
        private val secret = "s"
        private fun twice(value: Int) = value * 2
        private fun trio(a: Any?, b: Any?, c: Any?): Array<Any?> = arrayOf(c, b, a)
        companion object {
            // @JvmStatic also puts a static isDexOptNeeded on Base, which Helpers.isDexOptNeeded
            // reaches through Base::class.java.
            @JvmStatic
            fun isDexOptNeeded(path: String) = path.endsWith(".apk")
        }
    }
    class Sub : Base()

    @Test
    fun reflectionHelpers() {
        val sub = Sub()
        assertEquals("s", Helpers.findField(sub, "secret").get(sub))
        /**
         * Arguments follow the return type as type-value pairs: int 3 doubles to 6, and trio takes
         * 1, 2, 3 and returns them reversed.
         */
        assertEquals(6, Helpers.invokeMethod(sub, "twice", Integer::class.java, Int::class.javaPrimitiveType!!, 3))
        assertArrayEquals(arrayOf<Any?>(3, 2, 1), Helpers.invokeMethod(sub, "trio", Any::class.java, 1, Any::class.java, 2, Any::class.java, 3) as Array<*>)
        assertEquals(true, Helpers.isDexOptNeeded(Base::class.java, "base.apk"))
        /**
         * fieldOf binds the field to sub, so set and get take no object argument.
         */
        val field = Helpers.fieldOf(sub, "secret", String::class.java)
        field.set("t")
        assertEquals("t", field.get())
        assertEquals("Failed to find a field named nope on an object of instance ${Sub::class.java.name}",
            assertThrows(ReflectionException::class.java) { Helpers.findField(sub, "nope") }.message)
        assertEquals("Could not find a method named nope with parameters [] in type ${Sub::class.java}",
            assertThrows(ReflectionException::class.java) { Helpers.findMethod(Sub::class.java, "nope") }.message)
        /**
         * Asking for a String result from a method returning Int fails with a ReflectionException
         * caused by ClassCastException.
         */
        val failure = assertThrows(ReflectionException::class.java) { Helpers.invokeMethod(sub, "twice", String::class.java, Int::class.javaPrimitiveType!!, 3) }
        assertEquals("Failed to invoke method twice on an object of type ${Sub::class.java}", failure.message)
        assertTrue(failure.cause is ClassCastException)
    }

    // Through the native-library install on a real class loader, which uses fieldOf and arrayFieldOf
    @Test
    fun nativeDirectoriesAddedOnce() {
        // An empty-path loader whose private pathList is read by reflection to inspect
        // nativeLibraryPathElements.
        val loader = PathClassLoader("", null, javaClass.classLoader)
        val pathList = Class.forName("dalvik.system.BaseDexClassLoader").getDeclaredField("pathList").apply { isAccessible = true }.get(loader)
        fun elements() = pathList.javaClass.getDeclaredField("nativeLibraryPathElements").apply { isAccessible = true }.get(pathList) as Array<*>
        val made = mutableListOf<List<File>>()
        // The maker records each directory list it gets, reports an IOException when a directory
        // named bad is present, and otherwise builds elements with LibraryPathHelper.
        val maker = NativeLibraryElementsMaker { list, dirs, errors ->
            made.add(dirs)
            if (dirs.any { it.name == "bad" }) errors.add(IOException("bad"))
            LibraryPathHelper().makePathElements(list, dirs, errors)
        }
        val before = elements().toList()
        val root = Files.createTempDirectory("libs").toFile()
        val (a, b) = listOf("a", "b").map { File(root, it).apply { mkdir() } }
        // Three libraries in two directories; directories, not files, are what get added.
        val libs = setOf(File(a, "x.so"), File(a, "y.so"), File(b, "z.so"))
        Helpers.addNativeLibraryDirectories(loader, libs, maker)
        Helpers.addNativeLibraryDirectories(loader, libs, maker)
        Helpers.addNativeLibraryDirectories(loader, emptySet<File>(), maker)
        // Three calls but only two maker invocations: the first gets both directories, a later one
        // gets none, so directories already added are not passed again.
        assertEquals(listOf(2, 0), made.map { it.size })
        val after = elements().toList()
        // Existing elements stay first and in their order, and the two new ones, one per
        // directory, follow.
        assertEquals(before, after.take(before.size))
        val added = after.drop(before.size).map { it.toString() }
        assertTrue(added.size == 2 && added.any { a.path in it } && added.any { b.path in it })
        // An error from the maker is raised as PathElementsException carrying it as suppressed,
        // and the element array stays as it was.
        val error = assertThrows(PathElementsException::class.java) { Helpers.addNativeLibraryDirectories(loader, setOf(File(root, "bad/w.so")), maker) }
        assertEquals("bad", error.suppressed.single().message)
        assertEquals(after, elements().toList())
    }

    @Test
    fun taskHelpers() {
        // A task with a result returns it, and a task with an exception throws ExecutionException
        // wrapping it.
        assertEquals("x", Helpers.await(Helpers.forResult("x")))
        val failure = IOException("failed")
        assertSame(failure, assertThrows(ExecutionException::class.java) { Helpers.await(Helpers.forException(failure)) }.cause)
        val late = com.google.android.play.core.tasks.Task<Any?>()
        // The result is set from another thread after 50 ms, so await must block until then and
        // not just read the task once.
        Thread { Thread.sleep(50); late.setResult("late") }.start()
        assertEquals("late", Helpers.await(late))
    }

    @Test
    fun collectionRangeAndNumberHelpers() {
        assertEquals(emptyList<Any>(), Helpers.listOfElements())
        assertEquals(listOf(1, 2), Helpers.listOfElements(1, 2))
        assertTrue(Helpers.arrayListOf() is ArrayList<*> && Helpers.arrayListOf(1, 2) == arrayListOf(1, 2))
        val long = listOf(1, 2, 3)
        assertSame(long, Helpers.optimizeReadOnlyList(long))
        // Short lists come back equal to the input: an empty one stays empty and a one-element
        // mutable list keeps its element, while a three-element list is returned as the same
        // object.
        assertEquals(listOf(listOf<Any>(), listOf(1)), listOf(Helpers.optimizeReadOnlyList(listOf<Any>()), Helpers.optimizeReadOnlyList(mutableListOf(1))))
        assertEquals(listOf(-1, 2), listOf(Helpers.lastIndex(emptyList<Any>()), Helpers.lastIndex(long)))
        assertEquals(long.toSet(), Helpers.shuffled(long).toSet())
        assertEquals(listOf("a", "b"), Helpers.iterator(arrayOf("a", "b")).asSequence().toList())
        // Step 3 over 10 downTo 1 gives 10, 7, 4, 1; a zero step is rejected with this message.
        assertEquals(listOf(10, 7, 4, 1), Helpers.withStep(10 downTo 1, 3).toList())
        assertEquals("Step must be positive, was: 0.", assertThrows(IllegalArgumentException::class.java) { Helpers.withStep(1..3, 0) }.message)
        // until with Int.MIN_VALUE as its end gives the empty range, since no Int lies below it.
        assertEquals(listOf(0..2, IntRange.EMPTY), listOf(Helpers.until(0, 3), Helpers.until(0, Int.MIN_VALUE)))
        // Bit 55 set spreads into the top byte, giving 0xFF80000000000000; -1 stays -1.
        assertEquals(listOf(0xFF80000000000000uL.toLong(), -1L), listOf(Helpers.signExtend56Bits(0x0080000000000000L), Helpers.signExtend56Bits(-1L)))
        val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        // A touchscreen source carries the pointer class bits but not the mouse source bits.
        assertEquals(listOf(true, false), listOf(Helpers.isFromSource(touch, InputDevice.SOURCE_CLASS_POINTER), Helpers.isFromSource(touch, InputDevice.SOURCE_MOUSE)))
        assertThrows(ArithmeticException::class.java) { Helpers.throwIndexOverflow() }
        // A null from a @Provides method throws NullPointerException with this message, while a
        // non-null value passes.
        assertEquals("Cannot return null from a non-@Nullable @Provides method", assertThrows(NullPointerException::class.java) { Helpers.checkNotNullFromProvides(null) }.message)
        Helpers.checkNotNullFromProvides(Any())
    }
}
