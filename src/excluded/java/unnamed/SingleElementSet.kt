/*
 * Entry set tied to one Cache2 key. getEntry returns Entry.Instance only for an equal key, and
 * isEmpty always reports false.
 */
package unnamed

class SingleElementSet(val element: Cache2) : EntrySet {
    override fun isEmpty(): Boolean = false

    override fun iterator(): Iterator<Entry> = EmptyLists.empty().iterator()

    override fun getEntry(key: Cache2): Entry? = when (key) {
        element -> Entry.Instance
        else -> null
    }
}
