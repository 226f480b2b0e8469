package unnamed

internal class NamedStoreAdapter(
    private val delegate: BackingStore
) : NamedStore {
    override val name: String
        get() = delegate.name

    override operator fun get(key: Any): Any? = delegate[key]

    // Stores the value when the key is absent; returns the existing value only if it differs.
    override fun putIfAbsent(key: Any, default: Any): Any? {
        val previous = delegate[key]
        if (previous == null) {
            delegate.put(key, default)
            return null
        }
        // An equal existing value also returns null, so callers cannot tell it apart from a fresh
        // insert.
        return if (previous != default) previous else null
    }
}
