package unnamed

/**
 * The user's reading list on the server: [fetch] downloads it, [store] adds an asset uri to it and
 * [remove] takes one off.
 */
interface ReadingListRepository {
    suspend fun fetch(): ReadingListDownload

    suspend fun store(key: String)

    suspend fun remove(key: String)
}
