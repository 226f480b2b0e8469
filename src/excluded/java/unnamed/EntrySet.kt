/*
 * Looks up AnnotationMatch entries by scanning for the first one whose key equals the given key;
 * of() hands back one shared empty instance for an empty list.
 */
package unnamed

interface EntrySet : Iterable<AnnotationMatch> {
    fun getEntry(key: Cache2): AnnotationMatch? = firstOrNull { it.key() == key }

    fun containsEntry(key: Cache2): Boolean = getEntry(key) != null

    fun isEmpty(): Boolean

    companion object {
        private val EMPTY: EntrySet = object : EntrySet {
            // Returns null directly instead of scanning, since the empty set has nothing to match.
            override fun getEntry(key: Cache2) = null

            override fun isEmpty(): Boolean = true

            override fun iterator(): Iterator<AnnotationMatch> = emptyList<AnnotationMatch>().iterator()

            override fun toString(): String = "EMPTY"
        }

        fun of(list: List<AnnotationMatch>): EntrySet = when {
            list.isEmpty() -> EMPTY
            else -> ListEntrySet(list)
        }

        fun empty(): EntrySet = EMPTY
    }
}
