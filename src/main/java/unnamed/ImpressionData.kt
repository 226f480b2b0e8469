package unnamed

/**
 * A list item's impression: the [block] ([AssetPosition]) and [card] ([ContentDetails]) it was seen
 * in, with the algorithms that placed it ([algos], when the list reports them).
 */
class ImpressionData(
    block: AssetPosition,
    card: ContentDetails,
    algos: Map<String, Any?>?,
) : CardImpression(block, card, algos)
