/*
 * Adapts the growth UI's analytics calls onto page trackers and event sending. Page views go
 * either through a fresh isolated page client taken from the context's component graph, which is
 * returned wrapped as a per-page tracker, or through the injected page scope, which returns
 * nothing. Both page paths attach the same two attributes, "type" and "section". Dock clicks and
 * dock subscriptions both funnel into one private helper that splits their values into event
 * params and content-identifier params before sending them through the injected scope.
 */
package com.peltador.android.productlanding.adapters

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import unnamed.Et2Event
import unnamed.AnalyticsTracker2
import unnamed.AttributePairs
import unnamed.EventParams
import unnamed.GrowthEventParams
import unnamed.Logger
import unnamed.PageEventAsset
import unnamed.PageTrackerScope
import unnamed.ScopedEventTracker
import unnamed.componentOf

internal class GrowthUIAnalyticsAdapter(private val analyticsClient: PageTrackerScope) :
    AnalyticsTracker2 {
    override suspend fun registerPage(
        context: Context?,
        scope: LifecycleCoroutineScope?,
        type: String?,
        section: String?,
    ): ScopedEventTracker {
        Logger.logDebug("PageView (scoped) - type = $type, section = $section")

        // The page is recorded on the isolated client, not on analyticsClient, and the result of
        // trackPage is wrapped through the ScopedEventTracker constructor, so each call hands back
        // its own tracker bound to the given scope.
        return context.componentOf()
            .eventTrackerComponent()
            .isolatedPageClient()
            .run {
                trackPage(
                    pageEvent = PageEventAsset(
                        params = EventParams(
                            AttributePairs.of("type", type),
                            AttributePairs.of("section", section),
                        ),
                    ),
                    scope = scope,
                )
            }.let(::ScopedEventTracker)
    }

    override fun initAnalytics(
        context: Context,
        scope: LifecycleCoroutineScope,
        type: String,
        section: String,
    ) {
        scope.c {
            // Unlike registerPage, this records the page on the shared analyticsClient and hands
            // nothing back to the caller.
            analyticsClient.trackPage(
                pageEvent = PageEventAsset(
                    params = EventParams(
                        AttributePairs.of("type", type),
                        AttributePairs.of("section", section),
                    ),
                ),
                scope = this,
            )
        }
    }

    /**
     * A dock click is sent as an Impression event. navType is passed on as the dock type and
     * interactionType as the A/B test value, while the helper's navType and interactionType slots
     * stay null. incomingProperties is the only caller data that reaches the map slot.
     */
    override fun trackDockClick(
        type: String,
        dockName: String?,
        navType: String?,
        componentContext: String?,
        interactionType: String?,
        incomingProperties: Map<String, String>?,
    ) = trackPageEvent(
        eventType = Et2Event.Impression(),
        type = type,
        dockName = dockName,
        dockType = navType,
        componentContext = componentContext,
        abTest = interactionType,
        map = incomingProperties,
    )

    /**
     * Each argument goes to the helper slot of the same name. The map slot is left null, so no
     * extra properties are sent with a subscribe event.
     */
    override fun trackDockSubscribe(
        type: String,
        dockName: String?,
        dockType: String?,
        navType: String?,
        interactionType: String?,
        campaignCode: String?,
        componentContext: String?,
        abTest: String?,
    ) = trackPageEvent(
        eventType = Et2Event.DockSubscribe(),
        type = type,
        dockName = dockName,
        navType = navType,
        interactionType = interactionType,
        campaignCode = campaignCode,
        dockType = dockType,
        componentContext = componentContext,
        abTest = abTest,
    )

    /**
     * The argument order given to eventParams (type, dockName, abTest, navType, interactionType,
     * dockType, map) differs from this method's parameter order, so both must change together.
     * campaignCode and componentContext go only to contentIdentifierParams. The result is whatever
     * sendEvent returns.
     */
    private fun trackPageEvent(
        eventType: Et2Event,
        type: String,
        dockName: String? = null,
        navType: String? = null,
        interactionType: String? = null,
        campaignCode: String? = null,
        dockType: String? = null,
        componentContext: String? = null,
        abTest: String? = null,
        map: Map<String, String>? = null,
    ) = analyticsClient
        .sendEvent(
            eventType,
            GrowthEventParams.eventParams(
                type,
                dockName,
                abTest,
                navType,
                interactionType,
                dockType,
                map,
            ),
            GrowthEventParams.contentIdentifierParams(
                campaignCode,
                componentContext,
            ),
        )
}
