package unnamed

/**
 * The gifts of a history response as the list the share cache records, in the response's order.
 */
fun List<GiftsResult.Data.Gift>.toShareList(): List<GiftsResult.Data.Gift> = toList()
