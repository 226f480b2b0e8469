package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Where a content load's failure ends: logged, not rethrown. A cancellation (the page went away)
 * is not a failure and is not logged.
 */
object ThrowableHandler {
    @JvmStatic
    fun handle(t: Throwable) {
        if (t !is CancellationException) {
            Logger.logError(t)
        }
    }
}
