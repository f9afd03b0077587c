/*
 * Every iterator() call starts fresh at the first child, so the sequence can be traversed more
 * than once.
 */
package views

import android.view.View
import android.view.ViewGroup

public class ViewGroupSequence(@JvmField val group: ViewGroup) : Sequence<View> {

    override fun iterator(): MutableIterator<View> {
        return ViewGroupIterator(group)
    }

}
