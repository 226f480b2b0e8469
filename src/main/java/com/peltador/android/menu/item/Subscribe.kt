/*
 * Main-menu item that opens the product landing screen for readers without a subscription. Its
 * preparer hides the item for subscribers and whenever the purchase launcher's public state is
 * anything but Idle, so during a purchase it comes back only when that state is Idle again. Its
 * handler starts the landing activity and reports the tap as handled.
 */
package com.peltador.android.menu.item

import android.app.Activity
import com.peltador.android.R
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.common.purchase.PurchaseState
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.productlanding.ProductLandingActivity
import com.peltador.android.subauth.util.RegiInterface
import unnamed.MenuItem2

class Subscribe(
    private val activity: Activity,
    private val ecommClient: ECommClient,
    private val analyticsClient: AnalyticsClient,
    private val purchaseLauncher: PurchaseLauncher,
) : MenuItem2(
    R.string.subscribe,
    R.id.subscribe,
    1,
    R.integer.main_menu_order_subscribe,
    false,
    0
) {
    init {
        // Offered to readers who are not subscribed, and not while a purchase is under way.
        setPreparer { param ->
            param.menu.findItem(R.id.subscribe)?.isVisible =
                !ecommClient.isSubscribed() && purchaseLauncher.publicState.value is PurchaseState.Idle
        }
        // Opens the subscription offers as the overflow menu's subscribe link.
        setHandler {
            // The intent carries the overflow link as the entry point, the subscribe campaign
            // source, this class's simple name "Subscribe" and null as its last argument.
            activity.startActivity(
                ProductLandingActivity.createIntent(
                    activity,
                    RegiInterface.LINK_OVERFLOW,
                    CampaignCodeSource.SUBSCRIBE,
                    Subscribe::class.java.simpleName,
                    null
                )
            )
            // Returning true marks the tap as handled once the landing activity has been asked to
            // start.
            true
        }
    }
}
