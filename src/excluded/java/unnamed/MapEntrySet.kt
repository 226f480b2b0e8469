/*
 * Mutable entry-set view over a PersistentMapBuilder: size, clear and removal go straight to the
 * map, iteration wraps it in MapEntryIterator, and adding an entry always throws
 * UnsupportedOperationException.
 */
package unnamed

internal class MapEntrySet(
    private val backingMap: PersistentMapBuilder
) : AbstractEntrySet<MutableMap.MutableEntry<Any?, Any?>>() {

    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean = addEntry(element)

    fun addEntry(element: Map.Entry<Any?, Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backingMap.clear()
    }

    /**
     * A null lookup means either absent or mapped to null, so a null-valued entry also needs
     * containsKey; otherwise the values are compared with equals.
     */
    override fun containsEntry(element: Map.Entry<Any?, Any?>): Boolean {
        val existingEntry = backingMap[element.key]
        return if (existingEntry != null) {
            existingEntry == element.value
        } else element.value == null && backingMap.containsKey(element.key)
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
        return MapEntryIterator(backingMap)
    }

    override fun removeEntry(element: Map.Entry<Any?, Any?>): Boolean {
        return backingMap.remove(element.key, element.value)
    }

    override val size: Int
        get() = backingMap.size
}
