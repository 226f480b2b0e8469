package unnamed

import java.util.concurrent.TimeUnit

/**
 * The home page's refresh rule: a page older than [staleAfterMillis] is fetched again when the
 * home screen comes back into view.
 */
class HomeConfig(val staleAfterMillis: Long = TimeUnit.MINUTES.toMillis(15)) {
    fun isStale(fetchedAtMillis: Long, nowMillis: Long): Boolean = nowMillis - fetchedAtMillis >= staleAfterMillis
}
