/*
 * Reports article page views, plain URL page views and meter events to the event tracker client.
 * Page views go through one page event sender, built lazily from the first page context the
 * provider returns and reused afterwards. The meter methods instead ask the provider for a context
 * on every call. Both page view methods read the referring source and launch origin from the
 * intent.
 */
package com.peltador.android

import android.content.Intent
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.analytics.eventtracker.PageEventSender
import com.peltador.android.analytics.eventtracker.ReferringSource
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.PromoAsset
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.meter.MeterServiceResponse
import com.peltador.android.navigation.factory.IntentBuilder
import javax.inject.Provider
class ArticlePageEventSender(
    private val eventTrackerClient: EventTrackerClient,
    val pageContextWrapper: Provider<PageContextWrapper>
) {

    /**
     * Because of lazy, the provider is consulted only on the first page view, so later contexts
     * from the provider never reach page events.
     */
    private val pageEventSender: PageEventSender by lazy {
        eventTrackerClient.createPageEventSender(pageContextWrapper.get())
    }

    fun sendEvent(asset: Asset, intent: Intent) {
        // Promo and interactive assets are reported as web content; every other asset is reported
        // as an article.
        val isPromoAsset = asset is PromoAsset || asset is InteractiveAsset
        pageEventSender.sendPageEvents(
            url = asset.url,
            uri = asset.uri,
            referringSource = ReferringSource.fromIntent(intent),
            assetType = if (isPromoAsset) PageAsset.WebContent else PageAsset.Article,
            productLaunchOrigin = IntentBuilder.getLaunchOrigin(intent)
        ) {
            AssetEventData(asset.assetId)
        }
    }

    fun sendUrlEvent(url: String, intent: Intent) {
        // Unlike sendEvent, this passes no uri and no asset data, and the asset type is always web
        // content.
        pageEventSender.sendPageEvents(
            url = url,
            referringSource = ReferringSource.fromIntent(intent),
            assetType = PageAsset.WebContent,
            productLaunchOrigin = IntentBuilder.getLaunchOrigin(intent)
        )
    }

    fun sendMeterLatencyEvent(response: MeterServiceResponse) {
        // A delta of -1 sends nothing; any other value, such as 250, goes out as the string "250"
        // under region.
        if (response.meterLatencyDelta != -1L) {
            eventTrackerClient.sendEvent(
                pageContextWrapper.get(),
                EventType.Timing(),
                Mappable(
                    "name" to "timing",
                    "context" to "script-load",
                    "label" to "meter",
                    "region" to response.meterLatencyDelta.toString()
                )
            )
        }
    }

    fun sentMeterEvent(response: MeterServiceResponse) {
        // Unlike the latency event, this is sent for every response, with no check on its values.
        eventTrackerClient.sendEvent(pageContextWrapper.get(), EventType.MeterEvent()) {
            MeterEventData(Meter(response))
        }
    }

}
