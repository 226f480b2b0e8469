package unnamed

class ItemListState(
    val startTime: Long,
    val endTime: Long,
    val count: Int,
    val items: List<*>
) : ListState {

    /**
     * Every instance returns the same companion object, so all item lists share one key.
     */
    override val key: ListKey
        get() = Key

    // The companion itself serves as the key of this element type
    companion object Key : ListKey
}
