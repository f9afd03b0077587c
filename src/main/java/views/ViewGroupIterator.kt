/*
 * Walks a ViewGroup's children by index, checking the live childCount on each hasNext call.
 */
package views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(@JvmField val group: ViewGroup) : Iterator<View>, MutableIterator<View> {

    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override operator fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps back first, so the child that shifts into the freed slot comes next.
        group.removeViewAt(--index)
    }

}
