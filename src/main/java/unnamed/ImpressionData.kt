package unnamed

/**
 * The data of one list item impression: the asset's position, the content shown, and any extra
 * [payload] entries (such as the algorithms that chose it) beside them.
 */
class ImpressionData(
    position: AssetPosition,
    content: ContentDetails,
    payload: Map<String, Any?>?,
) : EventParams(
    "asset" to position,
    "content" to content,
    *(payload.orEmpty().map { it.key to it.value }.toTypedArray()),
)
