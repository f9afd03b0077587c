/*
 * Adds nothing to RecyclerView. @JvmOverloads exposes both the context-only constructor and the
 * XML constructor.
 */
package code.name.monkey.retromusic.views.insets

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class InsetsRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
