/*
 * Describes a clicked push notification: its campaign, text, topic, category, destination and
 * image.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicCategory

/**
 * Every field defaults to null, so callers can build one from any subset of the values.
 */
data class PushClickMessage(
    val campaignId: String? = null,
    val batchSendId: String? = null,
    val title: String? = null,
    val body: String? = null,
    val topicTag: String? = null,
    val topicTitle: String? = null,
    val category: PushTopicCategory? = null,
    val categoryDetail: String? = null,
    val destinationUrl: String? = null,
    val destinationUri: String? = null,
    val imageUrl: String? = null
)
