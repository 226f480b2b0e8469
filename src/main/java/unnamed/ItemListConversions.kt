package unnamed

/** This list as an [ItemList]. */
fun <T> List<T>.toItemList(): ItemList<T> = ItemList(this)
