package unnamed

/**
 * Sends the tap event of a destination item opened from the destination (in the other app or in
 * the detail screen), as The Athletic panel's view model hands it the tapped item. The graph gives
 * the implementation.
 */
fun interface ItemToDetailEventSender {
    fun send(item: Any)
}
