/*
 * Finds the home screen's views once, when the binding is constructed. HomeBinding looks up the
 * suggestions container by id and passes it to SuggestionsBinding, which looks up the card, the
 * message and eight image views inside it. A binding must therefore be built only after the view
 * has been inflated.
 */
package code.name.monkey.retromusic.fragments.home

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import code.name.monkey.retromusic.R

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/** Views of the home screen (R.layout.fragment_home). */
class HomeBinding(root: View) {
    val suggestions = SuggestionsBinding(root.findViewById(R.id.suggestions))
}

/** The suggestions block: a message and eight song covers on a card. */
class SuggestionsBinding(val root: View) {
    /**
     * The ids are searched only below the suggestions root, so they need to be unique within that
     * block only.
     */
    val card: MaterialCardView = root.findViewById(R.id.card)
    val message: MaterialTextView = root.findViewById(R.id.message)
    val image1: AppCompatImageView = root.findViewById(R.id.image1)
    val image2: AppCompatImageView = root.findViewById(R.id.image2)
    val image3: AppCompatImageView = root.findViewById(R.id.image3)
    val image4: AppCompatImageView = root.findViewById(R.id.image4)
    val image5: AppCompatImageView = root.findViewById(R.id.image5)
    val image6: AppCompatImageView = root.findViewById(R.id.image6)
    val image7: AppCompatImageView = root.findViewById(R.id.image7)
    val image8: AppCompatImageView = root.findViewById(R.id.image8)
}
