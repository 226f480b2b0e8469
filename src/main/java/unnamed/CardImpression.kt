package unnamed

/**
 * An impression of one card: the block it sits in and the card itself, with the algorithms that
 * placed it (when a list reports them).
 */
open class CardImpression(
    block: EventParams? = null,
    card: EventParams? = null,
    algos: Map<String, Any?>? = null,
) : EventParams(
    "block" to block,
    "card" to card,
    "algos" to algos,
)
