package shortcuts

import android.content.Context
import android.content.pm.ShortcutManager

import androidx.annotation.RequiresApi

@RequiresApi(25)
class DynamicShortcutManager(context: Context) {

    private val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)

    /** Publishes the app's dynamic shortcuts again, so they follow the current theme. */
    fun updateDynamicShortcuts() {
        shortcutManager.updateShortcuts(shortcutManager.dynamicShortcuts)
    }
}
