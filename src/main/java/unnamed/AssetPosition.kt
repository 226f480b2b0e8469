package unnamed

/**
 * Where an asset sits in a list impression: its id, name and type, and its position in the list.
 */
class AssetPosition(
    assetId: String? = null,
    name: String? = null,
    type: String? = null,
    position: Int? = null,
) : EventParams(
    "id" to assetId,
    "name" to name,
    "type" to type,
    "position" to position,
) {
    /**
     * The Java callers' form, as Kotlin's default-argument constructor is called: a set bit in
     * [mask] means that argument takes its default, null.
     */
    constructor(
        assetId: String?,
        name: String?,
        type: String?,
        position: Int?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        assetId = if (mask and 1 != 0) null else assetId,
        name = if (mask and 2 != 0) null else name,
        type = if (mask and 4 != 0) null else type,
        position = if (mask and 8 != 0) null else position,
    )
}
