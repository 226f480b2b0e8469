package unnamed

import java.time.Instant

/**
 * Tags the assets that one retrieval caches: the source that asked for them (e.g. "Discovery"), the
 * time of that run, an expiry after which the copy may be dropped, and for per-user caches the asset
 * group and user id. Unset fields are null.
 */
data class CacheOptions(
    val cacheSource: String? = null,
    val timestamp: Instant? = null,
    val expiry: Instant? = null,
    val assetId: String? = null,
    val userId: String? = null,
)
