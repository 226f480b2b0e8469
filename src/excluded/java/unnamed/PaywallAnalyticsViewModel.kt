/*
 * Routes paywall screen events from the UI to one PaywallAnalytics instance and ties its lifetime
 * to this view model. Intent, enter and exit calls pass straight through; gateway tracking builds
 * an event from the page details, stores it on the analytics object, then fires the gateway call
 * with the intent.
 */
package unnamed

import android.content.Intent
import com.peltador.android.api.cms.Asset
import com.peltador.android.gateway.GatewayType

/**
 * Wrapper around PaywallAnalytics that releases it in `onCleared`.
 */
class PaywallAnalyticsViewModel(
    val analytics: PaywallAnalytics,
) : BaseViewModel() {
    fun onIntent(intent: Intent) = analytics.onIntent(intent)

    fun trackEnter() = analytics.trackEnter()

    fun trackExit() = analytics.trackExit()

    fun trackGatewayEvent(
        asset: Asset?,
        paywallState: Int,
        gatewayType: GatewayType,
        pageViewId: String,
        startUrl: String?,
        blockAttributes: BlockAnalytics?,
        intent: Intent,
    ) {
        with(PaywallTrackingEvent) {
            val trackingEvent = create(
                asset,
                paywallState,
                gatewayType,
                pageViewId,
                startUrl,
                blockAttributes
            )
            analytics.setTrackingEvent(trackingEvent)
            analytics.trackGateway(intent)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Called after super.onCleared(), so the base cleanup finishes before the analytics object
        // is released.
        analytics.clear()
    }
}
