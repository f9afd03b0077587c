/*
 * Closed is a list node that acts as both receiver and sender: offerResult and tryResumeReceive
 * return the node itself, tryResumeSend always yields RESUME_TOKEN, and the completion hooks do
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package channels

import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.Symbol

class Closed<E> : ReceiveElement(), Sender<E> {

    override val offerResult get() = this
    override fun tryResumeSend(otherOp: Any?): Symbol = RESUME_TOKEN
    override fun completeResumeSend(token: E) {}
    override val tryResumeReceive: Any get() = this
    override fun completeResumeReceive() {}

    override fun resumeReceiveClosed() {}
    override fun toString(): String = "Closed@$hexAddress[null]"

    /**
     * Builds a new exception on every read.
     */
    val receiveException: Throwable get() = ClosedReceiveChannelException("Channel was closed")
}
