package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The post-login and post-registration screens' analytics, one per config: launching the screen
 * registers its page under "subscriptions" with the config's key; the paywall, a link or a URL
 * opened from it are reported as taps, a message shown as a display.
 */
class PostAuthSignInActions(id: DataConfigId, val tracker: AnalyticsTracker2) : SignInActions {

    val configKey: String = ConfigIdFactory.create(id)

    override fun launchSignIn(componentActivity: ComponentActivity) {
        tracker.attach(componentActivity, componentActivity.lifecycleScope, configKey, "subscriptions")
    }

    override fun openPaywall(
        latestAsset: Boolean,
        deeplinkOffer: OfferItem?,
        promoDialog: Boolean,
        isTimesPass: Boolean,
        shortList: Boolean,
    ) {
        tracker.track(
            eventKey = configKey,
            label = deeplinkOffer?.sku,
            eventAction = "goto-payflow",
            eventCategory = deeplinkOffer?.plan?.period?.period ?: "button",
            analyticOrigin = "tap",
            destination = "post auth",
        )
    }

    override fun openUrl(str: String) {
        tracker.track(
            eventKey = configKey,
            label = str,
            eventAction = "goto-url",
            eventCategory = "link",
            analyticOrigin = "tap",
            destination = "post auth",
        )
    }

    override fun openLink(deeplinkUrl: String) {
        tracker.track(
            eventKey = configKey,
            label = deeplinkUrl,
            eventAction = "goto-deeplink",
            eventCategory = "link",
            analyticOrigin = "tap",
            destination = "post auth",
        )
    }

    override fun showMessage(message: String, important: Boolean) {
        tracker.trackDisplay(configKey, message, if (important) "alert" else "message", "post auth", null)
    }
}
