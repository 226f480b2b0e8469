package unnamed

import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicCategory

import kotlin.text.isBlank

/**
 * Describes a single push notification topic.
 *
 * @property tag                Tag of the topic; must not be blank.
 * @property title              Title of the topic; must not be blank.
 * @property category           Optional [PushTopicCategory] of this topic.
 * @property categoryDetail     Optional detail for [category].
 * @property topicDetail        Optional detail for this topic.
 * @property channelId          Optional notification channel id.
 */
data class PushTopic(
    val tag: String,
    val title: String,
    val category: PushTopicCategory? = null,
    val categoryDetail: String? = null,
    val topicDetail: String? = null,
    val channelId: String? = null,
) {
    /**
     * Runs on every construction, copy() included. A blank or whitespace-only tag or title throws
     * IllegalArgumentException.
     */
    init {
        require(!tag.isBlank()) { "tag must not be blank" }
        require(!title.isBlank()) { "title must not be blank" }
    }
}
