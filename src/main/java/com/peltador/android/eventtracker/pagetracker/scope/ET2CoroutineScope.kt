package com.peltador.android.eventtracker.pagetracker.scope

import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import kotlinx.coroutines.CoroutineScope
import unnamed.EventParams
import unnamed.EventSubject
import unnamed.PageEventAsset
import unnamed.ReferringSourceEvent
import unnamed.TrackingContext
import unnamed.track

/**
 * An [ET2Scope] that is also a [CoroutineScope]: pages tracked through it stay tracked until
 * [coroutineScope] is cancelled.
 */
class ET2CoroutineScope(
    override val client: ET2SinglePageClient,
    private val coroutineScope: CoroutineScope,
) : CoroutineScope by coroutineScope, ET2Scope {

    fun trackPage(
        asset: PageEventAsset,
        pageName: String? = null,
        pageSection: String? = null,
        referringSource: ReferringSourceEvent? = null,
        eventParams: () -> EventParams? = { null },
        onPageEntered: (TrackingContext) -> Unit = {},
        onPageExited: (TrackingContext) -> Unit = {},
    ): TrackingContext = client.trackPage(
        asset,
        pageName,
        pageSection,
        referringSource,
        eventParams,
        onPageEntered,
        onPageExited,
        this,
    )

    /**
     * Tracks an event of [subject]: a page subject tracks a page for as long as this scope lives,
     * any other is sent at once on the current page.
     */
    fun trackEvent(subject: EventSubject) = track(subject, { null }, this)

    /** Starts the page view of [asset]; the page stays tracked for as long as this scope lives. */
    fun startPageView(asset: PageEventAsset): TrackingContext = trackPage(asset)
}
