package unnamed

import java.time.Instant

/**
 * The time source of the discover tab's asset cache: [now] stamps one prefetch run, so the assets it
 * fetches are tagged with it and those of earlier runs can be told apart as stale.
 */
class DiscoveryCache(private val clock: Clock) {
    fun now(): Instant = Instant.ofEpochMilli(clock.nowMillis())
}
