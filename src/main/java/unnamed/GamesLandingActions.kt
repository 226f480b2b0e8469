/*
 * Sends fixed analytics events for a games landing page through AnalyticsTracker2. attach gives
 * the tracker the activity, its lifecycle scope and a key built from the config id, and the other
 * overrides that have a body each make one tracking call. reset and bind record taps aimed at the
 * landing page, bindDefault records a page view, and release records a login tap.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.common.models.DataConfigId

class GamesLandingActions(id: DataConfigId, val tracker: AnalyticsTracker2) : HeaderImpressionTracker {

    /**
     * Built once from id and reused as the key for attach and reset.
     */
    val configKey: String = ConfigIdFactory.create(id)

    override fun attach(activity: ComponentActivity) {
        tracker.attach(activity, activity.lifecycleScope, configKey, "subscriptions")
    }

    override fun release() {
        // A login link tap whose event key is fixed and does not use configKey.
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

    override fun trackHeaderImpression(headerData: HeaderData, productEntry: ProductEntry) {

    }

    override fun bind(offer: OfferItem, productEntry: ProductEntry) {
        // The event category is the selected offer's plan label (its billing period, e.g. "P1Y"), so each plan is reported under
        // its own category.
        val planLabel = offer.plan.period.period
        // Only eventCategory changes from call to call; productEntry is not used.
        tracker.track(
            eventKey = "games plp",
            label = "individual-acquisition-landing-duo",
            subCategory = "games annual 3p",
            eventAction = "goto-payflow",
            eventCategory = planLabel,
            analyticOrigin = "tap",
            destination = "landing page",
        )
    }

    override fun bindDefault(offer: OfferItem) {
        // A page view with the same event key and label as bind, but with no category or
        // destination.
        tracker.trackPageView(
            eventKey = "games plp",
            label = "individual-acquisition-landing-duo",
            eventAction = "games annual",
        )
    }

    private companion object
}
