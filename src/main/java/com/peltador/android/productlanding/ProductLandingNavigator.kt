/*
 * Builds and launches the intents that open the product landing screen. Both intent-building
 * overrides first subscribe the purchase response handler with the referrer. The default path also
 * tracks the referrer through ECommObservers, while the SKU path does not. launchRegi goes through
 * createRegiIntent, so launching runs both side effects.
 */
package com.peltador.android.productlanding

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import com.peltador.android.navigation.CampaignRegiNavigator
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.ECommObservers
import com.peltador.android.subauth.util.RegiInterface

class ProductLandingNavigator(
        private val application: Application,
        private val analyticsLogger: ECommObservers,
        private val purchaseAnalyticsListener: PurchaseResponseHandler
) : CampaignRegiNavigator {

    override fun createRegiIntent(campaignCodeSource: CampaignCodeSource, regiInterface: RegiInterface, referrer: String): Intent {
        // This runs on every call, before the intent is built.
        purchaseAnalyticsListener.subscribe(referrer)
        return buildDefaultIntent(regiInterface, campaignCodeSource, referrer)
            .apply {
                // apply returns the intent unchanged, so tracking happens only after building
                // succeeds.
                analyticsLogger.track(referrer)
            }
    }

    override fun createRegiIntentWithSource(campaignCodeSource: CampaignCodeSource, regiInterface: RegiInterface, referrer: String, sku: String): Intent {
        purchaseAnalyticsListener.subscribe(referrer)
        return ProductLandingActivity.createIntentForSku(sku, application, regiInterface, campaignCodeSource, referrer)
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun launchRegi(campaignCodeSource: CampaignCodeSource, regiInterface: RegiInterface, referrer: String) {
        // Android allows starting an activity from an Application context only if the intent
        // carries FLAG_ACTIVITY_NEW_TASK.
        application.startActivity(createRegiIntent(campaignCodeSource, regiInterface, referrer))
    }

    fun buildDefaultIntent(regiInterface: RegiInterface, campaignCodeSource: CampaignCodeSource, referrer: String): Intent =
        ProductLandingActivity.createDefaultIntent(application, regiInterface, campaignCodeSource, referrer)
}
