package unnamed

import java.time.LocalDateTime

/**
 * A new record defaults to one view, not dismissed, last seen at construction time.
 */
data class CachedMessageHistory(
    val id: String,
    val audience: String,
    val name: String,
    val unit: String,
    val lastSeenOn: LocalDateTime = LocalDateTime.now(),
    val viewCount: Int = 1,
    val dismissed: Boolean = false
) {
    /** [dismissed], under the name the history updater reads. */
    val isDismissed: Boolean get() = dismissed

    /** The debug screen's names: the message, its audience, its views and when last seen. */
    val messageName: String get() = name
    val profileId: String get() = audience
    val count: Int get() = viewCount
    val date: java.time.LocalDateTime get() = lastSeenOn
}
