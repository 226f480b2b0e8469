package unnamed

/** A list handed to composables, which read it only. */
typealias StableList<T> = List<T>
