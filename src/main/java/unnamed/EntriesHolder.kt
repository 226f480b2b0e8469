package unnamed

/**
 * A binding of the app graph (case 51) holding the set of entries the component gathers; no code
 * uses a member of it beyond its constructor.
 */
class EntriesHolder(private val entries: Set<*>)
