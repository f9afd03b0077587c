package views

import android.animation.ValueAnimator
import android.view.View

import com.google.android.material.card.MaterialCardView

import androidx.core.view.ViewPropertyAnimatorUpdateListener

/**
 * Update listener shared by several animations; [id] selects what [target] and [value] are.
 */
class AnimationUpdateListener(
    @JvmField val target: Any,
    @JvmField val value: Any,
    @JvmField val id: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Only id 0 is special. Any other id expects a MaterialCardView target and a ValueAnimator
        // value.
        when (id) {
            0 -> (target as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(value as View)
            else -> {
                // Applies the animated corner radius to the card.
                val card = target as MaterialCardView
                val radiusAnimator = value as ValueAnimator
                // animatedValue must be a Float, or this cast throws.
                card.radius = radiusAnimator.animatedValue as Float
            }
        }
    }

}
