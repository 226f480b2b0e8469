/*
 * Keeps one DelegateHolder2 per WorkId in a plain map. Entries are created lazily on get and can
 * be removed by exact key or by workSpecId.
 */
package unnamed

internal class KeyedPillStore : PillStore {
    private val pills = mutableMapOf<WorkId, DelegateHolder2>()

    override fun containsKey(key: WorkId): Boolean = pills.containsKey(key)

    override fun remove(key: WorkId): DelegateHolder2? = pills.remove(key)

    /**
     * Never returns null: a missing key gets a new holder, which is stored so that later calls
     * return the same instance.
     */
    override fun get(key: WorkId): DelegateHolder2 =
        pills.getOrPut(key) { DelegateHolder2(key) }

    override fun remove(workSpecId: String): List<DelegateHolder2> {
        // filterKeys copies the matches into a new map first, so the removals below do not touch
        // the map being iterated. With no match the result is an empty list.
        val matchingKeys = pills.filterKeys { it.workSpecId == workSpecId }
        matchingKeys.keys.forEach { pills.remove(it) }
        return matchingKeys.values.toList()
    }
}
