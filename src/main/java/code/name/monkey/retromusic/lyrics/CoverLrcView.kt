/*
 * Adds nothing to View. @JvmOverloads provides the constructor that XML inflation calls.
 */
package code.name.monkey.retromusic.lyrics

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CoverLrcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
