package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The games landing pages' analytics (Games V2 and the Play tab's offer): the All Access page's
 * events under the games config's key, with one "games header" display for the header and the
 * login link labelled "login on plp".
 */
class GamesImpressionTracker(id: DataConfigId, tracker: AnalyticsTracker2) : AllAccessImpressionTracker(id, tracker) {

    override val loginLabel: String = "login on plp"

    override fun trackHeaderImpression(headerData: HeaderData, productEntry: ProductEntry?) {
        tracker.trackDisplay(configKey, "games header", productEntry?.title, headerData.headline, null)
    }
}
