/*
 * Implements ProductLandingNavigator by building Intents for ProductLandingActivity and wrapping
 * each in an Observable. The referrer is recorded with purchaseAnalyticsListener at call time.
 * launchProductLandingActivity hands the Intent stream to application::startActivity, with a
 * handler that logs errors. Only productLandingIntent adds a logLandingPage step, and the SKU
 * variant does not.
 */
package com.peltador.android.productlanding

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import com.peltador.android.navigation.ProductLandingNavigator
import com.peltador.android.subauth.util.AnalyticsLogger
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Observable
import unnamed.Logger

class LaunchProductLandingHelperImpl     (
    private val application: Application,
    private val analyticsLogger: AnalyticsLogger,
    private val purchaseAnalyticsListener: PurchaseAnalyticsListener
) : ProductLandingNavigator {
    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun launchProductLandingActivity(
        campaignCodeSource: CampaignCodeSource,
        regiInterface: RegiInterface,
        referrer: String
    ) {
        // The activity is started from the Application context, not from an Activity.
        productLandingIntent(campaignCodeSource, regiInterface, referrer)
            .X0(application::startActivity) { Logger.e(it) }

    }
    override fun productLandingIntent(campaignCodeSource: CampaignCodeSource, regiInterface: RegiInterface, referrer: String): Observable<Intent> {
        // setReferrer runs as soon as this method is called, even if the returned Observable is
        // never subscribed.
        purchaseAnalyticsListener.setReferrer(referrer)
        // Observable.just means the Intent is built here, eagerly, and the same instance is
        // emitted to every subscriber.
        return Observable.just(buildIntent(regiInterface, campaignCodeSource, referrer))
            .F { analyticsLogger.logLandingPage(referrer) }
    }


    override fun productLandingIntentForSku(campaignCodeSource: CampaignCodeSource, regiInterface: RegiInterface, referrer: String, sku: String): Observable<Intent> {
        purchaseAnalyticsListener.setReferrer(referrer)
        // No logLandingPage step is attached here, so SKU launches record the referrer but do not
        // log the landing page.
        return Observable.just(ProductLandingActivity.createIntentForSku(sku, application, regiInterface, campaignCodeSource, referrer))
    }

    /**
     * Takes its arguments in a different order from createIntent, so check the order when calling
     * it directly.
     */
    fun buildIntent(regiInterface: RegiInterface, campaignCodeSource: CampaignCodeSource, referrer: String
    ): Intent = ProductLandingActivity.createIntent(application, regiInterface, campaignCodeSource, referrer)
}
