/*
 * After the base activity has set up its layout, links the bottom navigation to the NavController
 * of the NavHostFragment in R.id.fragment_container.
 */
package code.name.monkey.retromusic.activities

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.activities.base.AbsSlidingMusicPanelActivity

import ui.setup.setupWithNavController

/** The launcher activity: the bottom navigation drives the navigation host. */
class MainActivity : AbsSlidingMusicPanelActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first because the base class sets the content view and assigns the
        // lateinit bottomNavigationView that is used below.
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        bottomNavigationView.setupWithNavController(navHostFragment.navController)
    }
}
