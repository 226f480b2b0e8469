package unnamed

/** The ad slots a screen's hybrid page laid out, by slot name, each with the values the page gave for it. */
class AdTable {
    private val slots = LinkedHashMap<String, Map<String, Any?>>()

    /** Puts the page's [table] in place of the slots it held before. */
    @Synchronized
    fun replace(table: Map<String, Map<String, Any?>>) {
        slots.clear()
        slots.putAll(table)
    }

    /** The values of the slot named [name], or null when the page laid out no such slot. */
    @Synchronized
    fun slot(name: String): Map<String, Any?>? = slots[name]

    /** The slots' names, in the page's order. */
    @get:Synchronized
    val slotNames: List<String> get() = slots.keys.toList()
}
