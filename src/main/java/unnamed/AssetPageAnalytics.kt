package unnamed

import android.content.Intent
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The asset page analytics the asset view models hold: sends the page's entry and exit through the
 * event scope, with the asset, paywall and gateway state last recorded for it.
 */
class AssetPageAnalytics(private val et2Scope: ET2Scope) : AssetAnalytics {

    private var data: AssetAnalyticsData? = null
    private var intent: Intent? = null
    private var entered = false

    override fun onIntent(intent: Intent) {
        this.intent = intent
    }

    override fun trackEntry() {
        entered = true
        et2Scope.sendEvent(Et2Event.PageView(), params("entry"))
    }

    override fun trackExit() {
        if (!entered) return
        entered = false
        et2Scope.sendEvent(Et2Event.Interaction(), params("exit"))
    }

    override fun record(data: AssetAnalyticsData) {
        this.data = data
    }

    override fun recordIntent(intent: Intent) {
        this.intent = intent
    }

    override fun release() {
        data = null
        intent = null
        entered = false
    }

    private fun params(step: String): EventParams {
        val d = data
        return EventParams(
            "step" to step,
            "uri" to d?.asset?.uri,
            "asset_type" to d?.asset?.assetType,
            "page_view_id" to d?.pageViewId,
            "paywall_state" to d?.paywallState,
            "gateway_type" to d?.gatewayType?.toString(),
            "start_url" to d?.startUrl,
            "intent_action" to intent?.action,
        )
    }
}
