/*
 * Converts push delivery events between stored raw events and tracked events, using one shared
 * Moshi adapter for the JSON payload. decode turns a raw event back into a tracked event; encode
 * does the reverse, tagging it with DELIVERY_EVENT so decode will accept it.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.Objects
import unnamed.CommandRequest as DeliveryEvent

val adapter: JsonAdapter<PushDeliveryEvent> = Moshi.Builder().build().adapter(PushDeliveryEvent::class.java)

fun decode(rawEvent: RawEvent): TrackedEvent? {
    val deliveryEvent = if (rawEvent.eventType == DELIVERY_EVENT) {
        // A payload that fails to parse, or parses to null, yields null instead of throwing.
        runCatching { adapter.fromJson(rawEvent.payload) }.getOrNull()?.let { event ->
            DeliveryEvent.Delivery(event)
        }
    } else {
        null
    }
    return deliveryEvent?.let { event -> TrackedEvent(event, rawEvent.id) }
}

// Serializes the delivered push event as the raw event's payload.
fun encode(trackedEvent: TrackedEvent, timestamp: Long): RawEvent =
    when (val event = trackedEvent.event) {
        is DeliveryEvent.Delivery -> RawEvent(
            id = trackedEvent.id,
            eventType = DELIVERY_EVENT,
            payload = Objects.requireNonNull(adapter.toJson(event.event)),
            createdAt = timestamp
        )
    }

internal const val DELIVERY_EVENT = "push_notification_delivery"
