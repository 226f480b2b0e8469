package unnamed

/** Drops the cached responses of the named GraphQL operations, so their next fetch goes to the server. */
fun interface CacheEvictor {
    fun evict(operationNames: Set<String>)
}
