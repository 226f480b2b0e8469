package unnamed

/**
 * A read-only list of the items a growth screen shows (value-prop bullets, product icons); equal
 * when the items are equal.
 */
data class ItemList2<T>(val items: List<T>) : List<T> by items
