package unnamed

/** The home page's key in the cache state store, the same name as its disk record. */
object HomeCacheKey {
    fun create(): CacheKey = CacheKey("home-content")
}
