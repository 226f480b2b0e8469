package unnamed

import sh.avo.AvoTypes.MessageCategory
import sh.avo.AvoTypes.MessageFormat
import sh.avo.AvoTypes.PushInteractionType

/**
 * Triggered when a user interacts with a push notification
 *
 */
data class PushNotificationClickedEvent(

    /**
     * Identifier of the push notification campaign.
     *
     */
    val messageCampaignId: String,

    /**
     * Title of the push notification.
     *
     */
    val messageTitle: String,

    /**
     * Identifier of the batch in which this message was sent.
     *
     */
    val messageBatchSendId: String,

    /**
     * Format of the push notification, e.g. text, image, etc
     *
     */
    val messageFormat: MessageFormat,

    /**
     * Category of the push notification, if any
     *
     */
    val messageCategory: MessageCategory?,

    val messageTopicTitle: String,

    /**
     * The tag of the message topic.
     *
     */
    val messageTopicTag: String,

    /**
     * Detail on the message category, if any.
     *
     */
    val messageCategoryDetail: String?,

    val messageBody: String,

    /**
     * Destination URL when a user clicks through the Push Notification CTA
     *
     */
    val destinationUrl: String,

    /**
     * Destination URI when a user clicks through the Push Notification CTA
     *
     */
    val destinationUri: String?,

    /**
     * Type of interaction the user made
     *
     */
    val pushInteractionType: PushInteractionType,

    /**
     * Button Name, if/when applicable
     *
     */
    val pushInteractionButtonName: String?,

    val ctaImageUrl: String?,

    val deviceToken: String?,

    /**
     * Ingest options
     *
     */
    val ingestOptions: IngestOptions,
) : EventTrackable {
    val clientKey: String = "HBEa2xOGu_PEqu1g-oY97"
    val checksum: String = "e4a37e7435aa6289a1a7a4ff2453c84e00d9ff7dc401414fe6fa515faf6d21dc"
    override fun getEventName(): String = "push_notification_clicked"

    // Wraps the event properties for the event gate, keyed by the SDK's event gate entry
    override fun toEventGateMap(): Map<String, Any?> {
        val eventMap = getEventMap()
        // This literal must stay equal to eventName, since it is written out separately here
        // rather than read from that property.
        return mapOf("et2sdkEventgate" to EventGateData("push_notification_clicked", eventMap))
    }

    override fun getEventMap(): Map<String, Any?> {
        // mutableMapOf keeps insertion order, so keys come out in the order they are assigned
        // below.
        val foo : MutableMap<String, Any?> = mutableMapOf()

        foo["message_campaign_id"] = messageCampaignId
        foo["message_title"] = messageTitle
        foo["message_batch_send_id"] = messageBatchSendId
        // Enums are sent as their underlying value, not their Kotlin name, so renaming an enum
        // constant does not change what is sent.
        foo["message_format"] = messageFormat.underlying
        // Null optional fields are left out of the map rather than stored as null, so a missing
        // key means the value was absent; the required fields are always present.
        messageCategory?.let {
            foo["message_category"] = it.underlying
        }
        foo["message_topic_title"] = messageTopicTitle
        foo["message_topic_tag"] = messageTopicTag
        messageCategoryDetail?.let {
            foo["message_category_detail"] = it
        }
        foo["message_body"] = messageBody
        foo["destination_url"] = destinationUrl
        destinationUri?.let {
            foo["destination_uri"] = it
        }
        foo["push_interaction_type"] = pushInteractionType.underlying
        pushInteractionButtonName?.let {
            foo["push_interaction_button_name"] = it
        }
        ctaImageUrl?.let {
            foo["cta_image_url"] = it
        }
        deviceToken?.let {
            foo["device_token"] = it
        }
        // Ingest options are always sent as a nested map with these three keys, even when their
        // values are null.
        foo["ingest_options"] = mapOf<String, Any?>(
            "tid" to ingestOptions.tid,
            "event_type" to ingestOptions.eventType,
            "include_native_app_user" to ingestOptions.includeNativeAppUser
        )
        return foo
    }
}
