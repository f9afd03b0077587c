/*
 * Defines the receive-side hooks that a lock-free linked list node must supply; Closed is one such
 * node.
 */
@file:OptIn(InternalCoroutinesApi::class)

package channels

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class ReceiveElement : LockFreeLinkedListNode() {
    abstract val tryResumeReceive: Any
    abstract fun resumeReceiveClosed()
    abstract fun completeResumeReceive()
}
