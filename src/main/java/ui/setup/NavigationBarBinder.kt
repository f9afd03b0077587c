package ui.setup

import android.view.MenuItem

import androidx.navigation.NavDestination.Companion.hierarchy

import com.google.android.material.navigation.NavigationBarView

import java.lang.ref.WeakReference

/**
 * Returns `true` if this destination's hierarchy contains a destination with [destinationId].
 */
fun androidx.navigation.NavDestination.hasDestination(destinationId: Int): Boolean =
    this.hierarchy
        .any { it.id == destinationId }

/**
 * Sets up this [NavigationBarView] with [navController]: item selection goes to a [UiListener]
 * for the controller, and on each destination change the menu items matching the destination
 * are checked. The destination listener removes itself once the view is gone.
 */
fun NavigationBarView.setupWithNavController(navController: androidx.navigation.NavController) {
    // Id 0 gives UiListener its NavController menu-selection behaviour.
    setOnItemSelectedListener(UiListener(navController, 0))
    // A weak reference keeps the controller's listener from holding this view alive.
    val weakReference: WeakReference<NavigationBarView> = WeakReference<NavigationBarView>(this)
    navController.addOnDestinationChangedListener(object : androidx.navigation.NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: androidx.navigation.NavController,
            destination: androidx.navigation.NavDestination,
            arguments: android.os.Bundle?
        ) {
            val view: NavigationBarView? = weakReference.get()
            // The view has been collected, so the listener unregisters itself and stops.
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
                return
            }
            val menu = view.menu
            var i = 0
            val size = menu.size()
            while (i < size) {
                val item: MenuItem = menu.getItem(i)
                // Items are only ever checked here, never unchecked. Every item whose id appears
                // in the destination's hierarchy is checked.
                if (destination.hasDestination(item.itemId)) {
                    item.isChecked = true
                }
                i++
            }
        }
    })
}
