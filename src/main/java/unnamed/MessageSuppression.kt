package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds in-app messages back while something else has the screen: each [suppress] is undone by one
 * [release], and messages are suppressed while any is outstanding.
 */
class MessageSuppression private constructor() {
    private val holds = AtomicInteger(0)

    fun suppress() {
        holds.incrementAndGet()
    }

    fun release() {
        holds.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    fun isActive(): Boolean = holds.get() > 0

    companion object {
        private val INSTANCE = MessageSuppression()

        @JvmStatic
        fun get(): MessageSuppression = INSTANCE
    }
}
