package unnamed

/**
 * The block a listed card sits in, as a list impression reports it: its [label], the [list] it
 * belongs to, its [name] and its [index] in the list.
 */
class AssetPosition(
    label: String?,
    list: EventParams? = null,
    name: String?,
    index: Int?,
) : EventParams(
    "label" to label,
    "list" to list,
    "name" to name,
    "index" to index,
) {
    /**
     * The Java callers' form, as Kotlin's default-argument constructor is called: a set bit in
     * [mask] means that argument takes its default (bit 2: [list], null).
     */
    constructor(
        label: String?,
        list: EventParams?,
        name: String?,
        index: Int?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        label = label,
        list = if (mask and 2 != 0) null else list,
        name = name,
        index = index,
    )
}
