package unnamed

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.Subscription

/**
 * True when the reader already holds the subscription the screen of [configId] sells: the news
 * (All Access) subscription for the All Access, sale, partnership and regibundle screens, the
 * games subscription for the games screens. Such a reader is not shown the offer.
 */
fun GrowthUIAuthType.LoggedIn.matches(configId: DataConfigId): Boolean =
    subscriptionSoldBy(configId) in subscriptions

/** The subscription the screen of [configId] sells (see [matches]). */
fun subscriptionSoldBy(configId: DataConfigId): Subscription =
    when (configId) {
        DataConfigId.GamesV2,
        DataConfigId.GamesPostLoginV2,
        DataConfigId.GamesPostRegistrationV2,
        DataConfigId.PlayTab,
        DataConfigId.WordlebotPaywall -> Subscription.Games

        DataConfigId.AllAccess,
        DataConfigId.AllAccessV2,
        DataConfigId.AllAccessLandingPageAsPaywall,
        DataConfigId.AllAccessPaywall,
        DataConfigId.AllAccessPostLogin,
        DataConfigId.AllAccessPostRegistration,
        DataConfigId.CompanyPartnership,
        DataConfigId.FullScreenSaleTakeover,
        DataConfigId.PostFreeMonthInterstitial,
        DataConfigId.Regibundle -> Subscription.News
    }

/**
 * Whether [user] already holds what the screen of [configId] sells (see [matches]); a screen
 * without a config id sells nothing they could hold.
 */
fun isConfigAllowed(user: GrowthUIAuthType.LoggedIn, configId: DataConfigId?): Boolean =
    configId != null && user.matches(configId)
