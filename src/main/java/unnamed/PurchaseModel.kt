package unnamed

/**
 * A created gift link: its [url] and share [code], the shared article ([share], when the server
 * sent it) and how many gifts the reader has left.
 */
data class PurchaseModel(
    val url: String?,
    val code: String?,
    val share: GiftContent?,
    val remainingShares: Int?,
)
