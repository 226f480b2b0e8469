package unnamed

/**
 * One message's cap waiting to be written to the user's settings: the message key, its unit,
 * campaign and audience, how often it was seen and whether it was dismissed. Stored as a row of
 * pending_user_settings_message_caps until the write succeeds.
 */
data class MessageHistoryEntry(
    val key: String,
    val unit: String,
    val campaign: String,
    val audience: String,
    val viewCount: Int,
    val dismissed: Boolean,
)
