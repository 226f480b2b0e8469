package unnamed

import java.time.LocalDateTime

/**
 * The app's source of the current time, injected so that stores and checkers can be given
 * another one. [now] without a receiver is the wall clock in milliseconds.
 */
interface Clock {
    /** Wall-clock time in milliseconds since the epoch. */
    fun nowMillis(): Long = currentTimeMillis()

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** The current local date and time. */
    fun now(): LocalDateTime = LocalDateTime.now()

    companion object {
        /** Wall-clock time in milliseconds since the epoch. */
        @JvmStatic
        fun now(): Long = System.currentTimeMillis()
    }
}
