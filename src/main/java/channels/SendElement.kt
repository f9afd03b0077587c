/*
 * List node for senders: offerResult is always OFFER_SUCCESS, and subclasses define
 * resumeSendClosed for a Closed node.
 */
@file:OptIn(InternalCoroutinesApi::class)

package channels

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class SendElement<E> : LockFreeLinkedListNode(), Sender<E> {
    final override val offerResult: Any get() = coroutines.ChannelTokens.OFFER_SUCCESS
    abstract fun resumeSendClosed(closed: Closed<*>)
}
