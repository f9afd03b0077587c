package channels

import mc.q_2

interface Sender<in E> {
    /**
     * Nullable result; Closed always returns a non-null token.
     */
    fun tryResumeSend(otherOp: Any?): q_2?
    fun completeResumeSend(token: E)
    val offerResult: Any
}
