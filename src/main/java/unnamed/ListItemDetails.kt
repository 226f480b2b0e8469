package unnamed

/**
 * A list item's impression: the block it sits in and the card itself.
 */
class ListItemDetails(block: BlockDetails, card: CardDetails) : CardImpression(block, card)

/** The block of a list: its name, id where it has one, and position. */
class BlockDetails(
    blockName: String?,
    blockId: String?,
    blockPosition: Int,
) : EventParams(
    "name" to blockName,
    "id" to blockId,
    "position" to blockPosition,
)

/** A card of a list: the uri and url of its content and its position in the block. */
class CardDetails(
    contentUri: String?,
    contentUrl: String?,
    cardPosition: Int,
) : EventParams(
    "uri" to contentUri,
    "url" to contentUrl,
    "position" to cardPosition,
)
