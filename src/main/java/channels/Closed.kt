package channels

import hc.x_2

import kotlinx.coroutines.channels.ClosedReceiveChannelException

import mc.q_2

class Closed<E> : ReceiveElement(), Sender<E> {

    /**
     * This and tryResumeReceive return the instance itself as the closed marker.
     */
    override val offerResult get() = this
    override fun tryResumeSend(otherOp: Any?): q_2 = x7.b_2.n
    override fun completeResumeSend(token: E) {}
    override val tryResumeReceive: Any get() = this
    override fun completeResumeReceive() {}

    override fun resumeReceiveClosed() {}
    override fun toString(): String = "Closed@${x_2.l(this)}[null]"

    /**
     * Each access builds a new exception, and the cause is not attached.
     */
    val receiveException: Throwable get() = ClosedReceiveChannelException("Channel was closed")
}
