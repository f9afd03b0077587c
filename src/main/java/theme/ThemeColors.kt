package theme

import android.content.Context

/**
 * The app's theme colours, read from the current theme.
 */
class ThemeColors {
    companion object {
        /** The theme's accent colour (`colorAccent`). */
        fun accentColor(context: Context): Int {
            val array = context.theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorAccent))
            try {
                return array.getColor(0, 0)
            } finally {
                array.recycle()
            }
        }
    }
}
