package channels

public class ChannelResult<out T> {

    /**
     * Failed operation on a channel.
     */
    public open class Failed {
        override fun toString(): String = "Failed"
    }

    /** Failed operation on a closed channel, with its cause. */
    public class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0, consistent with equals treating two causeless instances as
         * equal.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public companion object {
        /**
         * Shared failure instance without a cause.
         */
        @JvmField
        val failed = Failed()
    }
}
