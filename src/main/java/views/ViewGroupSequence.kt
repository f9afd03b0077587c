package views

import android.view.View
import android.view.ViewGroup

import ec.g_2

public class ViewGroupSequence(@JvmField val group: ViewGroup) : g_2<View> {

    /**
     * Each call gives a new iterator starting at the first child.
     */
    override fun iterator(): MutableIterator<View> {
        return ViewGroupIterator(group)
    }

}
