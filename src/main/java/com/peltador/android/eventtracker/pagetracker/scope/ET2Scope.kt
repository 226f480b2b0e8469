package com.peltador.android.eventtracker.pagetracker.scope

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.Et2Event
import unnamed.EventParams
import unnamed.EventParams2
import unnamed.PageEventAsset
import unnamed.TrackingContext

/**
 * What a screen or tracker needs of ET2: the current page, page tracking and sending events on
 * the current page.
 */
interface ET2Scope {
    val client: ET2SinglePageClient

    /** The current page, or null when no page is tracked. */
    val trackingContext: TrackingContext? get() = client.currentPage

    /** The current page, or null when no page is tracked (the ad managers' name). */
    fun pageTracker(): TrackingContext? = trackingContext

    /** The current page, or null when no page is tracked (the page name trackers' name). */
    fun currentPage(): TrackingContext? = trackingContext

    /** The events tracked from now on. */
    val eventFlow: Flow<EventTracker.TrackedEvent> get() = EventTracker.events()

    /**
     * Tracks a page for [asset] for as long as the caller is not cancelled.
     */
    suspend fun startPageTracking(asset: PageEventAsset) {
        coroutineScope { client.trackPage(asset, scope = this) }
    }

    /**
     * Tracks a page for [asset] for as long as the calling coroutine's job lives, and returns once
     * the page has entered (unlike [startPageTracking], which suspends while the page is tracked).
     */
    suspend fun track(asset: PageEventAsset): TrackingContext =
        client.trackPage(asset, scope = CoroutineScope(currentCoroutineContext()))

    /** Suspends until the current page is one that [predicate] accepts, and returns it. */
    suspend fun awaitPage(predicate: (TrackingContext) -> Boolean): TrackingContext =
        client.pageStack.map { it.lastOrNull() }.filterNotNull().first(predicate)

    /**
     * Sends [action] on the current page, with [builder], [interactionDetails] and [extra]'s
     * params merged in that order.
     */
    fun sendEvent(
        action: Et2Event,
        builder: EventParams? = null,
        interactionDetails: EventParams? = null,
        extra: () -> EventParams? = { null },
    ) {
        client.sendEvent(action, builder, interactionDetails, extra())
    }

    /**
     * Sends [action] on the current page with [event]'s own params first, then [builder],
     * [interactionDetails] and [extra]'s params.
     */
    fun sendScopedEvent(
        event: EventParams2,
        action: Et2Event,
        builder: EventParams? = null,
        interactionDetails: EventParams? = null,
        extra: () -> EventParams? = { null },
    ) {
        val own = EventParams(*event.toMap().map { (key, value) -> key to value }.toTypedArray())
        client.sendEvent(action, own, builder, interactionDetails, extra())
    }

    /** Suspends until a page is tracked, then runs [block] on it. */
    suspend fun <T> withTrackingContext(block: (TrackingContext) -> T): T =
        block(client.pageStack.map { it.lastOrNull() }.filterNotNull().first())

    /** Exits every tracked page. */
    fun resetScope() = client.reset()
}

/**
 * [ET2Scope.track] under the name the ad managers call: tracks a page for [event] and returns it.
 * An extension, so that the scopes' own trackPage members keep their calls.
 */
suspend fun ET2Scope.trackPage(event: PageEventAsset): TrackingContext = track(event)
