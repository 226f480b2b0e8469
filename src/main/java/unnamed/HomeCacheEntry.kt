package unnamed

import java.time.Instant

/** The cached home page: its HTML and when it was written. */
data class HomeCacheEntry(
    val html: String,
    val lastUpdated: Instant,
)
