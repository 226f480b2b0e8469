package com.peltador.android.analytics.eventtracker.et2.scope

import androidx.activity.ComponentActivity
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.startET2CoroutineScope
import unnamed.EventParams
import com.peltador.android.eventtracker.context.PageContext
import unnamed.PageType
import unnamed.TrackingContext
import unnamed.asset

/**
 * Starts an [ET2CoroutineScope] that lives as long as this activity and runs [block] on it at
 * once (e.g. to start the page view).
 */
fun ComponentActivity.forActivity(block: ET2CoroutineScope.() -> Unit): ET2CoroutineScope =
    startET2CoroutineScope(block)

/** Tracks a page of type [pageData] for as long as this scope lives, with [pageDataSupplier]'s params. */
fun ET2CoroutineScope.trackPage(
    pageData: PageType,
    pageDataSupplier: () -> EventParams? = { null },
): TrackingContext = trackPage(pageData.asset, eventParams = pageDataSupplier)

/**
 * Sends an event of [eventType] on the current page, with the page's data under [assetInfo],
 * [eventData] and [eventDataSupplier]'s params (later ones win on shared keys).
 */
fun ET2CoroutineScope.sendEvent(
    eventType: EventType,
    assetInfo: EventParams? = null,
    eventData: EventParams? = null,
    eventDataSupplier: () -> EventParams? = { null },
) {
    val page = client.currentPage
    val own = listOfNotNull(assetInfo, eventData, eventDataSupplier())
    val data = EventParams(*(page?.pageData().orEmpty()).toList().toTypedArray()).merge(*own.toTypedArray())
    EventTracker.track(page?.pageContext() ?: PageContext(), eventType.subject, data)
}
