/*
 * ShapeableImageView with nothing added. @JvmOverloads supplies the constructors for code and for
 * XML inflation.
 */
package code.name.monkey.retromusic.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView

class RetroShapeableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeableImageView(context, attrs)
