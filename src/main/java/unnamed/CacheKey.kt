package unnamed

/** A cache entry's key; [asString] names the entry in preferences and on disk. */
data class CacheKey(val key: Any) {
    fun asString(): String = key.toString()
}
