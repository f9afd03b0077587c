/*
 * A bare View. @JvmOverloads gives it both the code constructor and the XML constructor.
 */
package code.name.monkey.retromusic.lyrics

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LrcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
