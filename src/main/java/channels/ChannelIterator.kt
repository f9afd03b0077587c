/*
 * Iteration contract whose hasNext may suspend, while next returns the element without suspending.
 */
package channels

public interface ChannelIterator<E> {

    public suspend operator fun hasNext(): Boolean

    public operator fun next(): E
}
