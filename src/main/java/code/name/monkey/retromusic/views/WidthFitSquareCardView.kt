/*
 * Adds nothing to MaterialCardView. @JvmOverloads supplies the context-only constructor and the
 * XML-inflation constructor.
 */
package code.name.monkey.retromusic.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.card.MaterialCardView

class WidthFitSquareCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs)
