package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Remembers that the followed channels changed since the For You feed was last loaded, so that the
 * next load goes to the network once. [refresh] marks a change; [sync] marks it taken into account.
 */
class FeedChangeManager {
    private val pending = AtomicBoolean(false)

    fun refresh() {
        pending.set(true)
    }

    fun hasPendingChanges(): Boolean = pending.get()

    fun sync() {
        pending.set(false)
    }
}
