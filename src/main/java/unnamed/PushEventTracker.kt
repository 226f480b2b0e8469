/*
 * Turns a clicked push message into a PushNotificationClickedEvent and hands it, with a fresh
 * PageContext, to a tracker function. By default that function sends the event through
 * EventTracker.trackAll, and callers may inject another function to capture or redirect events.
 * buildPushEvent can be called alone to get the event without sending it.
 */
package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import sh.avo.AvoTypes

class PushEventTracker(
    val tracker: (PageContext, EventSource) -> Unit = Companion::trackPushEvent
) {
    fun buildPushEvent(
        pushMessage: PushClickMessage,
        fullMessageText: String?
    ): PushNotificationClickedEvent {
        // Missing strings become "", while category, categoryDetail, imageUrl and destinationUri
        // stay null.
        val title = pushMessage.title ?: ""
        val messageFormat = AvoTypes.MessageFormat.OS_PUSH
        val topicCategory = pushMessage.category
        // Converted only when present; a null category passes through as null.
        val category = topicCategory?.let { toAvoMessageCategory(it) }
        val topicTitle = pushMessage.topicTitle ?: ""
        val destinationUri = pushMessage.topicTag ?: ""
        val categoryDetail = pushMessage.categoryDetail
        val batchSendId = pushMessage.batchSendId ?: ""
        val message = pushMessage.body ?: ""
        val campaignId = pushMessage.campaignId ?: ""
        // Prefers destinationUrl, then destinationUri, then "". For example, a null destinationUrl
        // with destinationUri "a/b" gives "a/b", while the separate destinationUri field keeps the
        // raw, possibly null value.
        val destinationUrl = pushMessage.destinationUrl ?: pushMessage.destinationUri ?: ""
        val actualDestinationUrl = pushMessage.destinationUri
        val interactionType = AvoTypes.PushInteractionType.DEFAULT_TAP
        val imageUrl = pushMessage.imageUrl
        // Null, empty or whitespace-only text becomes null. For example, "  " gives null, and "hi"
        // is kept as is.
        val value = fullMessageText?.takeIf { it.isBlank().not() }
        return PushNotificationClickedEvent(
            messageCampaignId = campaignId,
            messageTitle = title,
            messageBatchSendId = batchSendId,
            messageFormat = messageFormat,
            messageCategory = category,
            messageTopicTitle = topicTitle,
            messageTopicTag = destinationUri,
            messageCategoryDetail = categoryDetail,
            messageBody = message,
            destinationUrl = destinationUrl,
            destinationUri = actualDestinationUrl,
            pushInteractionType = interactionType,
            pushInteractionButtonName = null,
            ctaImageUrl = imageUrl,
            deviceToken = value,
            ingestOptions = AvoContextProvider.provide()
        )
    }

    fun trackPush(pushMessage: PushClickMessage, fullMessageText: String?) {
        // Builds a new PageContext for each call, so no page state carries over between pushes.
        tracker(PageContext(), buildPushEvent(pushMessage, fullMessageText))
    }

    companion object {
        private fun trackPushEvent(context: PageContext, event: EventSource) {
            EventTracker.trackAll(context, event, null)
        }
    }
}
