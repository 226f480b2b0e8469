package unnamed

/** An item of the reader's "On Your List" carousel: a saved movie, show, book or restaurant. */
typealias OnYourListItem = WatchNextItem
