/*
 * Describes one analytics event for a messaging preference change. getEventMap turns its fields
 * into a snake_case map in a fixed order. Required fields are always added, while nullable ones
 * are added only when set. toEventGateMap wraps that map together with the event name under a
 * single key.
 */
package unnamed

import sh.avo.AvoTypes

data class MessagingPreferenceUpdatedPushNotificationEvent(
  val preferenceTrigger: AvoTypes.PreferenceTrigger,
  val preferenceTriggerDetail: String?,
  val preferenceScope: AvoTypes.PreferenceScope?,
  val preferenceState: AvoTypes.PreferenceState,
  val preferenceStatePrevious: AvoTypes.PreferenceStatePrevious,
  val preferenceOsState: String,
  val preferenceOsStatePrevious: String,
  val messageCategory: AvoTypes.MessageCategory?,
  val messageCategoryDetail: String?,
  val messageTopicDetail: String?,
  val messageTopicTitle: String,
  val messageTopicTag: String,
  val messageFormat: AvoTypes.MessageFormat,
  val deviceToken: String,

  val ingestOptions: IngestOptions
) : EventTrackable {
  /**
   * avoKey and avoHash are fixed per event type and are not included in getEventMap.
   */
  val avoKey: String = "nfWZH73DQ-Pd4uUxaiVmn.GxoNgOnawjijn7GRISf-8"

  val avoHash: String = "410c95e2b59f1b445021892a98a9cbade28ac906097402aa9fe022867690cc1d"

  override fun getEventName(): String = "messaging_preference_updated"

  /**
   * Rebuilds the event map on every call. The result always has exactly one entry.
   */
  override fun toEventGateMap(): Map<String, Any?> =
    mapOf(
      "et2sdkEventgate" to EventGateData(
        eventName = getEventName(),
        eventMap = getEventMap()
      )
    )

  /**
   * Null optional fields are left out, not stored as null. For example, when preferenceScope is
   * null, the map has no "preference_scope" key. Avo enum values are stored by their underlying
   * value, and plain strings are stored as given.
   */
  override fun getEventMap(): MutableMap<String, Any?> = mutableMapOf<String, Any?>()
    .also {
      it["preference_trigger"] = preferenceTrigger.underlying
    }
    .also { preferenceTriggerDetail?.also { value ->
      it["preference_trigger_detail"] = value
    } }
    .also { preferenceScope?.also { value ->
      it["preference_scope"] = value.underlying
    } }
    .also {
      it["preference_state"] = preferenceState.underlying
    }
    .also {
      it["preference_state_previous"] = preferenceStatePrevious.underlying
    }
    .also {
      it["preference_os_state"] = preferenceOsState
    }
    .also {
      it["preference_os_state_previous"] = preferenceOsStatePrevious
    }
    .also { messageCategory?.also { value ->
      it["message_category"] = value.underlying
    } }
    .also { messageCategoryDetail?.also { value ->
      it["message_category_detail"] = value
    } }
    .also { messageTopicDetail?.also { value ->
      it["message_topic_detail"] = value
    } }
    .also {
      it["message_topic_title"] = messageTopicTitle
    }
    .also {
      it["message_topic_tag"] = messageTopicTag
    }
    .also {
      it["message_format"] = messageFormat.underlying
    }
    .also {
      it["device_token"] = deviceToken
    }
    .also {
      // The ingest options stay nested as their own three-entry map instead of being merged into
      // the event map.
      it["ingest_options"] = mapOf(
        "tid" to ingestOptions.tid,
        "event_type" to ingestOptions.eventType,
        "include_native_app_user" to ingestOptions.includeNativeAppUser,
      )
    }
}
