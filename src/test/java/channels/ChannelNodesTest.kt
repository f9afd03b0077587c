/*
 * Checks the fixed answers of a closed-channel node and the equality, hash and text of
 * ChannelResult.Closed, with the file-level suppression letting these tests use internal
 * kotlinx.coroutines declarations such as RESUME_TOKEN.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelNodesTest {
    @Test
    fun closedTokensAndReceiveException() {
        val closed = Closed<String>()
        // A closed node resumes a sender with RESUME_TOKEN and returns itself as both the offer
        // result and the receive result.
        assertSame(RESUME_TOKEN, closed.tryResumeSend(null))
        assertSame(closed, closed.offerResult)
        assertSame(closed, closed.tryResumeReceive)
        val exception = closed.receiveException
        assertTrue(exception is ClosedReceiveChannelException)
        assertEquals("Channel was closed", exception.message)
        // Each read of receiveException builds a new exception carrying the same message.
        assertNotSame(exception, closed.receiveException)
        assertEquals("Closed@${Integer.toHexString(System.identityHashCode(closed))}[null]", closed.toString())
    }

    @Test
    fun closedResultsEqualByCause() {
        val cause = IllegalStateException()
        // Equality and hash follow the cause: the same instance compares equal, a second exception
        // of the same type does not, and a null cause hashes to 0.
        assertEquals(ChannelResult.Closed(cause), ChannelResult.Closed(cause))
        assertEquals(ChannelResult.Closed(cause).hashCode(), ChannelResult.Closed(cause).hashCode())
        assertNotEquals(ChannelResult.Closed(cause), ChannelResult.Closed(IllegalStateException()))
        // Closed(null) is still a different value from the failed result.
        assertNotEquals(ChannelResult.Closed(null), ChannelResult.failed)
        assertEquals(ChannelResult.Closed(null), ChannelResult.Closed(null))
        assertEquals(0, ChannelResult.Closed(null).hashCode())
        assertEquals("Closed(null)", ChannelResult.Closed(null).toString())
    }
}
