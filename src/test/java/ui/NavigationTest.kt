/*
 * Robolectric tests of the main activity's navigation wiring. The bottom bar and the NavController
 * must follow each other both ways, and each tab's back stack must be saved and restored. A bar
 * that is discarded must stop listening to the controller. Window insets sent to the sliding panel
 * must reach the activity unchanged. Both tests start the activity through launch() and close its
 * controller with use.
 */
package ui

import android.os.Looper

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.activities.MainActivity

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.lang.ref.WeakReference
import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import ui.setup.setupWithNavController

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /** Items navigate (popping to home, saving and restoring each tab's stack); destinations check items. */
    @Test
    fun bottomNavigationFollowsAndDrivesTheNavController() = launch().use { controller ->
        val activity = controller.get()
        val navigation = activity.bottomNavigationView
        val navController = activity.navController
        // settingsScreen selects the settings item and clicks the "notification" entry, so the top
        // destination is nested inside the settings graph.
        activity.settingsScreen<Fragment>("notification")
        assertEquals(R.id.notificationSettingsFragment, navController.currentDestination!!.id)
        // a destination nested in the settings graph keeps the settings item checked
        assertTrue(navigation.menu.findItem(R.id.settings).isChecked)
        navigation.selectedItemId = R.id.songsFragment
        idle()
        assertEquals(R.id.songsFragment, navController.currentDestination!!.id)
        // Selecting an item pops back to home before it navigates, so home lies directly under the
        // songs screen and not under the settings stack.
        assertEquals(R.id.homeFragment, navController.previousBackStackEntry!!.destination.id)
        navController.navigate(R.id.contributorsFragment)
        idle()
        // Navigating on the controller directly, not through the bar, must still check the
        // matching item.
        assertTrue(navigation.menu.findItem(R.id.contributorsFragment).isChecked)
        navigation.selectedItemId = R.id.settings
        idle()
        // Reselecting settings restores that tab's saved stack, so it returns to notification
        // settings and not to the settings start screen; the full stack below shows home is still
        // the root.
        assertEquals(R.id.notificationSettingsFragment, navController.currentDestination!!.id)
        assertEquals(listOf(R.id.main_graph, R.id.homeFragment, R.id.settings, R.id.mainSettingsFragment,
            R.id.notificationSettingsFragment), navController.currentBackStack.value.map { it.destination.id })
        // a bar that is gone no longer listens to the controller
        val listeners = NavController::class.java.getDeclaredField("onDestinationChangedListeners")
            .apply { isAccessible = true }.get(navController) as Collection<*>
        // The controller's private listener collection is read by reflection, so registrations can
        // be counted before and after the extra bar.
        val count = listeners.size
        val bar = detachedBar(activity)
        // Setting up a bar adds exactly one destination listener.
        assertEquals(count + 1, listeners.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its item animations end
        // Collection is retried up to ten times and stops once the reference clears, because a
        // single System.gc call does not guarantee collection.
        repeat(10) { if (bar.get() != null) System.gc() }
        assertNull(bar.get())
        navController.navigate(R.id.homeFragment)
        // The count is checked after a navigation, which must have removed the listener of the
        // collected bar.
        assertEquals(count, listeners.size)
    }

    /**
     * Only a WeakReference to the bar is kept, so the test holds nothing that would keep the bar
     * from being collected.
     */
    private fun detachedBar(activity: MainActivity) = WeakReference(BottomNavigationView(activity).apply {
        inflateMenu(R.menu.bottom_navigation_main)
        setupWithNavController(activity.navController)
    })

    /** The window insets that reach the launcher's panel are kept by the activity, unchanged. */
    @Test
    fun windowInsetsReachTheActivity() = launch().use { controller ->
        val activity = controller.get()
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        // Insets with a 24-pixel top and a 48-pixel bottom system bar are dispatched to the panel.
        // Both the activity's stored copy and the dispatch result must equal them, so nothing on
        // the way consumes or changes them.
        val result = ViewCompat.dispatchApplyWindowInsets(activity.findViewById(R.id.slidingPanel), insets)
        assertEquals(insets, activity.windowInsets)
        assertEquals(insets, result)
    }
}
