package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The All Access landing page's analytics: the page is registered under "subscriptions" with the
 * config's key; the header shown, the product tab chosen, a plan tapped, the login link and the
 * close button each go out as one event through [tracker].
 */
open class AllAccessImpressionTracker(id: DataConfigId, val tracker: AnalyticsTracker2) : HeaderImpressionTracker {

    val configKey: String = ConfigIdFactory.create(id)

    /** The login link's label; the games landing pages name theirs "login on plp". */
    protected open val loginLabel: String = "login on lp"

    override fun attach(activity: ComponentActivity) {
        tracker.attach(activity, activity.lifecycleScope, configKey, "subscriptions")
    }

    override fun trackHeaderImpression(headerData: HeaderData, productEntry: ProductEntry?) {
        // Header and subheader are reported as two displays, like the paywall's, under the tab
        // being shown (null when the caller left it out).
        tracker.trackDisplay(configKey, "aa header", productEntry?.title, headerData.headline, null)
        headerData.subHeadline?.let {
            tracker.trackDisplay(configKey, "aa subheader", productEntry?.title, it, null)
        }
    }

    override fun bind(offer: OfferItem, productEntry: ProductEntry) {
        // The plan's billing period (e.g. "P1M") is the category, the tab's title the label.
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
            label = loginLabel,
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
