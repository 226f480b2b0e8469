package unnamed

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.apolloschema.util.JsonConverter
import com.peltador.android.programmedfeed.common.ComponentTrackableEvent
import type.ComponentViewLifecycle

/**
 * The ET2 event a programmed-feed component event is sent as: a component scrolled into view is
 * an impression, a tap an interaction. Other moments (the feed load, which is a page, and media)
 * are sent as no event.
 */
fun analyticsEvent(event: ComponentTrackableEvent): Et2Event? = when (event.moment) {
    ComponentViewLifecycle.VIEW_INTERSECTION -> Et2Event.Impression()
    ComponentViewLifecycle.TAP -> Et2Event.Interaction()
    else -> null
}

/**
 * The params a component event carries: its payload's top-level fields as plain values, under the
 * event's name. A payload that is not a JSON object adds no fields.
 */
fun eventParams(event: ComponentTrackableEvent): EventParams {
    val payload = event.payload?.let { JsonConverter.toJavaObject(it) } as? Map<*, *>
    val fields = payload.orEmpty().map { (key, value) -> key.toString() to value }
    return EventParams("event_name" to event.eventName, *fields.toTypedArray())
}

/**
 * The page of a programmed-feed panel: its ET2 name and event asset, its URI, the source it was
 * opened from, its index in the ribbon and the extras its configuration adds.
 */
fun createPageEvent(
    analytics: UserPanel.Analytics,
    index: Int?,
    panelSource: String?,
    panelUri: String,
): PageEventAsset {
    val extras = analytics.extras.orEmpty().map { (key, value) -> key to value }
    return PageEventAsset(
        EventParams(
            "name" to analytics.et2name,
            "event_asset" to analytics.eventAsset,
            "uri" to panelUri,
            "source" to panelSource,
            "index" to index,
            *extras.toTypedArray(),
        ),
    )
}
