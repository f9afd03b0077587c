/*
 * ConstraintLayout without additions. @JvmOverloads supplies the context-only constructor and the
 * constructor that layout inflation uses.
 */
package code.name.monkey.retromusic.views.insets

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class InsetsConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
