package unnamed

/** An impression of one card: the block it sits in and the card itself. */
open class CardImpression(
    block: EventParams? = null,
    card: EventParams? = null,
) : EventParams(
    "block" to block,
    "card" to card,
)
