package unnamed

/**
 * The group of [list] that starts at index [start].
 * Iterating it fails when [list] was modified after [modCount] was taken.
 */
class IndexRange(
    private val list: ScopeQuery,
    private val start: Int,
    private val modCount: Int
) : TableGroup, Iterable<Int> {

    private fun checkModCount() {
        if (list.modificationCount() != modCount) throwConcurrentModification()
    }

    override fun equals(other: Any?): Boolean {
        return other is IndexRange && other.start == start && other.modCount == modCount &&
            other.list == list
    }

    /**
     * modCount is left out here, but equal ranges still hash alike.
     */
    override fun hashCode(): Int = start + list.hashCode() * 31

    override fun iterator(): Iterator<Int> {
        checkModCount()
        list.validateGroup(start)
        // Yields start + 1 up to the group end, exclusive, so the group's own slot is skipped. For
        // example, start 4 with group size 3 gives 5 and 6.
        return CheckedIterator(list, start + 1, start + groupSize(list.groupsArray(), start))
    }
}
