package unnamed

/** Keeps the reading list's last-modified value of its last complete download; null when none. */
interface LastUpdatedStore {
    fun get(): String?

    fun store(value: String?)
}
