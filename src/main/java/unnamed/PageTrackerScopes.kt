package unnamed

import com.peltador.android.eventtracker.model.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Tracks [asset] as a page through this scope's client for as long as [scope] lives: the Kotlin
 * callers' form of [PageTrackerScope.trackPage], with the client's defaults for the rest.
 */
fun PageTrackerScope.trackPage(asset: PageEventAsset, scope: CoroutineScope): TrackingContext =
    client.trackPage(asset, scope = scope)

/** Tracks [page] for as long as [scope] lives. */
fun PageTrackerScope.trackPage(page: PageName, scope: CoroutineScope): TrackingContext =
    trackPage(page.entry, scope)

/** Suspends until [page] is the current page, so that what is sent next goes out on it. */
suspend fun PageTrackerScope.prepare(page: PageName): TrackingContext =
    client.pageStack.map { it.lastOrNull() }
        .first { it?.pageEventAsset?.pageId() == page.entry.pageId() }!!

/** A page of this type as the asset of an ET2 page event: [PageType.value] is the page's type. */
val PageType.asset: PageEventAsset
    get() = PageEventAsset(EventParams("type" to value))

/** Whether [context] is a page of this type. */
private fun PageType.isPageOf(context: TrackingContext?): Boolean =
    context?.pageEventAsset?.params?.params()?.get("type") == value

/** Tracks a page of type [pageView] for as long as [scope] lives. */
fun PageTrackerScope.trackPage(pageView: PageType, scope: CoroutineScope): TrackingContext =
    trackPage(pageView.asset, scope)

/** Tracks [pageView] as a page for as long as the calling coroutine runs. */
suspend fun PageTrackerScope.track(pageView: PageType): TrackingContext =
    trackPage(pageView, CoroutineScope(currentCoroutineContext()))

/** Tracks the screen [screen] as a page for as long as [scope] lives. */
fun PageTrackerScope.trackScreen(screen: PageType, scope: CoroutineScope): TrackingContext =
    trackPage(screen, scope)

/**
 * Suspends until a page of type [page] is the current page, so that what is sent next goes out
 * on it.
 */
suspend fun PageTrackerScope.enterPage(page: PageType): TrackingContext =
    client.pageStack.map { it.lastOrNull() }.first { page.isPageOf(it) }!!

/** Sends a page view of the screen [screen] on the current page. */
fun PageTrackerScope.sendScreen(screen: PageType) {
    sendEvent(Et2Event.PageView(), screen.asset.params)
}

/**
 * Sends an event of the tracker's [type] on the current page with [eventData] and
 * [interactionDetails]: impressions and interactions go out as the ET2 events of the same subject.
 */
fun PageTrackerScope.sendEvent(
    type: EventType,
    eventData: EventParams? = null,
    interactionDetails: EventParams? = null,
) {
    val event = when (type) {
        is EventType.Impression -> Et2Event.Impression()
        is EventType.Interaction -> Et2Event.Interaction()
        is EventType.Page -> Et2Event.PageView()
        else -> throw IllegalArgumentException("No ET2 event for $type")
    }
    sendEvent(event, eventData, interactionDetails)
}

/** Sends the impression [event] on the current page with [metadata]. */
fun PageTrackerScope.sendImpression(event: Et2Event, metadata: EventParams?) {
    sendEvent(event, metadata)
}

/**
 * Sends the interaction [event] on the current page with [metadata], [interaction] and the
 * [dimens] given at send time.
 */
fun PageTrackerScope.sendInteraction(
    event: Et2Event,
    metadata: EventParams?,
    interaction: EventParams?,
    dimens: () -> EventParams? = { null },
) {
    sendEvent(event, metadata, interaction, dimens)
}

/** The current page, each time it changes; null while no page is tracked. */
fun PageTrackerScope.pageContexts(): Flow<TrackingContext?> = client.pageStack.map { it.lastOrNull() }

/**
 * Tracks [asset] as a page, with [referringSource] and the [extras] read at each send, for as long
 * as [scope] lives.
 */
fun PageTrackerScope.trackPage(
    asset: PageEventAsset,
    referringSource: ReferringSourceEvent?,
    extras: () -> EventParams?,
    scope: CoroutineScope,
): TrackingContext = client.trackPage(asset, referringSource = referringSource, eventParams = extras, scope = scope)

/** Sends [event] on the current page with [params], [pageParams] and the [extras] read now. */
fun PageTrackerScope.trackEventParams(
    event: Et2Event,
    params: EventParams?,
    pageParams: EventParams?,
    extras: () -> EventParams? = { null },
) {
    sendEvent(event, params, pageParams, extras)
}

/** Sends [event] on the current page with its [module], the [interaction] and the [extras] read now. */
fun PageTrackerScope.trackEvent(
    event: Et2Event,
    module: DockEventBuilder,
    interaction: InteractionDetails?,
    extras: () -> EventParams? = { null },
) {
    sendEvent(event, module, interaction, extras)
}

/**
 * Sends [eventId] on the current page with its module ([dockEventBuilder]) and, where given, the
 * [interactionDetails].
 */
fun PageTrackerScope.sendEvent(
    eventId: Et2Event,
    dockEventBuilder: DockEventBuilder,
    interactionDetails: InteractionDetails? = null,
) {
    sendEvent(eventId, dockEventBuilder, interactionDetails)
}

/** Suspends until a page of type [page] is the current page of this ET2 scope, and returns it. */
suspend fun com.peltador.android.eventtracker.pagetracker.scope.ET2Scope.awaitPage(page: PageType): TrackingContext =
    awaitPage { page.isPageOf(it) }

/**
 * Tracks a page of type [pageName], with the [pageContext] it was reached from and the
 * [fullUrlProvider] params read at each send, for as long as [scope] lives.
 */
fun PageTrackerScope.trackPage(
    pageName: PageType,
    fullUrlProvider: () -> EventParams?,
    pageContext: ReferringSourceEvent?,
    scope: CoroutineScope,
): TrackingContext = trackPage(pageName.asset, pageContext, fullUrlProvider, scope)
