package unnamed

/** The local queue of message caps not yet written to the user's settings. */
interface PendingUserSettingsSource {
    /** Adds the entries, replacing any queued entry with the same key. */
    suspend fun insert(data: List<MessageHistoryEntry>)

    suspend fun fetchAll(): List<MessageHistoryEntry>

    suspend fun clearAll()

    suspend fun deleteKey(key: String)
}
