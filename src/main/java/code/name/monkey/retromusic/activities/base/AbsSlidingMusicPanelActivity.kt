package code.name.monkey.retromusic.activities.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import code.name.monkey.retromusic.R

import com.google.android.material.navigation.NavigationBarView

import ui.setup.UiListener

/**
 * The screens' host: the navigation host above the bottom navigation. The window insets that
 * reach its root are kept in [windowInsets].
 */
abstract class AbsSlidingMusicPanelActivity : AppCompatActivity() {

    var windowInsets: WindowInsetsCompat? = null

    lateinit var bottomNavigationView: NavigationBarView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sliding_music_panel_layout)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.slidingPanel), UiListener(this, 4))
    }
}
