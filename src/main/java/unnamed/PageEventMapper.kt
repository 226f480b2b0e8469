package unnamed

import com.peltador.android.programmedfeed.common.ComponentTrackableEvent

/**
 * The tracking events of the feed and of trackable components, as component models keep them.
 */
object PageEventMapper {
    @JvmStatic
    fun map(event: FeedQuery.Event): ComponentTrackableEvent =
        ComponentTrackableEvent(event.id, event.eventName, event.moment, event.payload)

    @JvmStatic
    fun map(event: TrackableEvents.Event): ComponentTrackableEvent =
        ComponentTrackableEvent(event.id, event.eventName, event.moment, event.payload)

    /**
     * Null entries are dropped; a missing list stays null.
     */
    @JvmStatic
    fun map(trackable: TrackableEvents): List<ComponentTrackableEvent>? =
        trackable.events?.mapNotNull { it?.let(::map) }
}
