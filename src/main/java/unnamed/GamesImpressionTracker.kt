package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The games landing pages' analytics (Games V2 and the Play tab's offer): the page is registered
 * under "subscriptions" with the config's key, which is also each event's key; a plan tapped goes
 * to the payflow under the plan's billing period, the first plan shown is the page view.
 */
class GamesImpressionTracker(id: DataConfigId, val tracker: AnalyticsTracker2) : HeaderImpressionTracker {

    val configKey: String = ConfigIdFactory.create(id)

    override fun attach(activity: ComponentActivity) {
        tracker.attach(activity, activity.lifecycleScope, configKey, "subscriptions")
    }

    override fun trackHeaderImpression(headerData: HeaderData, productEntry: ProductEntry?) {
        tracker.trackDisplay(configKey, "games header", productEntry?.title, headerData.headline, null)
    }

    override fun bind(offer: OfferItem, productEntry: ProductEntry) {
        tracker.track(
            eventKey = configKey,
            label = productEntry.title,
            eventAction = "goto-payflow",
            eventCategory = offer.plan.period.period,
            analyticOrigin = "tap",
            destination = "landing page",
        )
    }

    override fun bindDefault(offer: OfferItem) {
        tracker.trackPageView(
            eventKey = configKey,
            label = offer.sku,
            eventAction = offer.plan.period.period,
        )
    }

    override fun release() {
        tracker.track(
            eventKey = "login",
            label = "login on plp",
            eventAction = "link",
            eventCategory = "button",
            analyticOrigin = "tap",
        )
    }

    override fun reset() {
        tracker.track(
            eventKey = configKey,
            label = "close lp",
            eventAction = "goto-close",
            eventCategory = "close",
            analyticOrigin = "tap",
            destination = "landing page",
        )
    }

    override fun setCallback(productEntry: ProductEntry) {
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setListener(productEntry: ProductEntry) {
    }
}
