package code.name.monkey.retromusic.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.card.MaterialCardView

/** A card as high as it is wide. */
class WidthFitSquareCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
