package com.peltador.android.analytics.eventtracker

import unnamed.CombinedEventData
import unnamed.EventData
import unnamed.EventSubject
import unnamed.EventTrackerUserGenerator
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.model.Mappable
/**
 * Page events go through a PageEventSender from createPageEventSender; this class sends single
 * events straight to the given page.
 */
class EventTrackerClient(
    private val appLifecycle: AppLifecycleObserver,
    private val eventTrackerUserGenerator: EventTrackerUserGenerator
) {

    fun createPageEventSender(pageContextWrapper: PageContextWrapper): PageEventSender =
        PageEventSender(pageContextWrapper, appLifecycle, eventTrackerUserGenerator)

    fun sendEvent(
        pageContextWrapper: PageContextWrapper, eventSubject: EventSubject, userData: EventData? = null,
        extraEventData: EventData? = null, extraData: (() -> EventData?) = { null }
    ) {
        // extraData is called on every send, and its result is merged over userData and
        // extraEventData.
        val data = CombinedEventData(userData, extraEventData).mergedWith(extraData())
        pageContextWrapper.sendEvent(eventSubject, data)
    }

    /**
     * Sends [eventSubject] with [userData] and the block [listenerBuilderBlock] builds at send time
     * (such as an interaction block) merged over it.
     */
    fun sendEvent(
        pageContextWrapper: PageContextWrapper, eventSubject: EventSubject, userData: EventData?,
        listenerBuilderBlock: () -> Mappable?
    ) = pageContextWrapper.sendEvent(eventSubject, CombinedEventData(userData).mergedWith(listenerBuilderBlock()))

    fun sendEventData(
        pageContextWrapper: PageContextWrapper,
        eventSubject: EventSubject,
        data: Map<String, Any>
    ) {
        // The map is sent as given, with nothing merged in.
        pageContextWrapper.sendEvent(eventSubject, data)
    }

    // The same sends for callers that name the event by an EventType (e.g. EventParams, ErrorEventType);
    // its subject string goes out as the event's subject.
    fun sendEvent(
        pageContextWrapper: PageContextWrapper, eventType: EventType, userData: Mappable? = null,
        extraEventData: Mappable? = null, eventData: (() -> Mappable?) = { null }
    ) = sendEventData(pageContextWrapper, eventType, CombinedEventData(userData, extraEventData).mergedWith(eventData()))

    fun sendEventData(pageContextWrapper: PageContextWrapper, eventType: EventType, data: Map<String, Any>) =
        pageContextWrapper.sendEvent(EventSubject.Named(eventType.subject), data)

    /** Sends [action] on the page of [location], with [properties] as its data. */
    fun track(location: unnamed.PageLocation, action: unnamed.EventAction, properties: Mappable? = null) =
        sendEvent(location.pageContextWrapper, action.subject, null, listenerBuilderBlock = { properties })
}
