/*
 * Checks the launcher's first screen with native graphics. A fake media store of eight songs is
 * installed first. The main activity must then show the bottom navigation with home selected, a
 * HomeFragment as the navigation host's primary fragment, and the suggestions view. Finally the
 * whole window is drawn into a PNG under target/.
 */
package ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.activities.MainActivity
import code.name.monkey.retromusic.fragments.home.HomeFragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /** The launcher activity shows the bottom navigation and the home screen; its picture goes to target/. */
    @Test
    fun launcherShowsBottomNavigationAndHome() {
        // The store is installed before the activity is built, so any media query made while the
        // activity starts sees the eight songs.
        MediaStoreFake.install(8)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            assertTrue(navigation.isShown)
            assertEquals(R.id.homeFragment, navigation.selectedItemId)
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
            assertTrue(activity.findViewById<View>(R.id.suggestions).isShown)
            val root = activity.window.decorView
            // The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode
            // makes draw produce real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
