/*
 * Send-side contract: tryResumeSend returns a nullable Symbol, completeResumeSend takes an E, and
 * offerResult is Any.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package channels

import kotlinx.coroutines.internal.Symbol

interface Sender<in E> {
    fun tryResumeSend(otherOp: Any?): Symbol?
    fun completeResumeSend(token: E)
    val offerResult: Any
}
