package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import sh.avo.AvoTypes

/**
 * The default tracker sends events through EventTracker.trackAll. Pass another function to capture
 * events without sending them.
 */
class PushEventTracker(
    val tracker: (PageContext, EventSource) -> Unit = Companion::trackPushEvent
) {
    fun buildPushEvent(
        pushMessage: PushClickMessage,
        fullMessageText: String?
    ): PushNotificationClickedEvent {
        val title = pushMessage.getTitle() ?: ""
        val messageFormat = AvoTypes.MessageFormat.OS_PUSH
        val topicCategory = pushMessage.getCategory()
        // Stays null when the message has no category, so the event then carries no category.
        val category = topicCategory?.let { toAvoMessageCategory(it) }
        val topicTitle = pushMessage.getTopicTitle() ?: ""
        val destinationUri = pushMessage.getTopicUri() ?: ""
        val categoryDetail = pushMessage.getCategoryDetail()
        val batchSendId = pushMessage.getBatchSendId() ?: ""
        val message = pushMessage.getBody() ?: ""
        val campaignId = pushMessage.getCampaignId() ?: ""
        val destinationUrl = pushMessage.getDestinationUrl() ?: pushMessage.getDestinationUri() ?: ""
        // Unlike destinationUrl, this keeps the raw URI and may be null.
        val actualDestinationUrl = pushMessage.getDestinationUri()
        val interactionType = AvoTypes.PushInteractionType.DEFAULT_TAP
        val imageUrl = pushMessage.getImageUrl()
        // Blank or whitespace-only text becomes null, so the event never carries an empty full
        // message.
        val value = fullMessageText?.takeIf { it.isBlank().not() }
        return PushNotificationClickedEvent(
            interactionCampaignId = campaignId,
            interactionCampaignTitle = title,
            interactionBatchSendId = batchSendId,
            messageFormat = messageFormat,
            interactionCategory = category,
            interactionTopicTitle = topicTitle,
            interactionTopicUri = destinationUri,
            interactionCategoryDetailTitle = categoryDetail,
            interactionMessage = message,
            interactionDestinationUrl = destinationUrl,
            interactionActualDestinationUrl = actualDestinationUrl,
            interactionPushInteractionType = interactionType,
            interactionDate = null,
            interactionImageAssetUrl = imageUrl,
            interactionFullMessageText = value,
            pageContext = AvoContextProvider.provide()
        )
    }

    fun trackPush(pushMessage: PushClickMessage, fullMessageText: String?) {
        // A fresh PageContext is made for every click.
        tracker(PageContext(), buildPushEvent(pushMessage, fullMessageText))
    }

    companion object {
        private fun trackPushEvent(context: PageContext, event: EventSource) {
            EventTracker.trackAll(context, event, null)
        }
    }
}
