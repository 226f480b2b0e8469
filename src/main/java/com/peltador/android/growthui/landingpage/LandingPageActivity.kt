package com.peltador.android.growthui.landingpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.growthui.common.models.DataConfigId
import kotlinx.coroutines.CoroutineScope
import unnamed.GrowthConfig
import unnamed.GrowthNavigator
import unnamed.HeaderImpressionTracker
import unnamed.AppTheme
import unnamed.LocalHeaderImpressionTracker

/**
 * The landing page of the growth configuration named by its CONFIG_ID extra (which the screen's
 * view model reads from its saved state).
 */
class LandingPageActivity : Hilt_LandingPageActivity() {

    // The members the activity component sets (LandingPageActivityInjector).
    @JvmField
    var growthConfig: GrowthConfig? = null

    /** The screen's page event trackers, by the growth configuration they track. */
    @JvmField
    var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards Any>? = null

    @JvmField
    var growthNavigator: GrowthNavigator? = null

    @JvmField
    var coroutineScope: CoroutineScope? = null

    /**
     * The page of the intent's configuration, tracked by that configuration's tracker: a tapped offer is bought through
     * the screen's view model, the login button opens the sign-in; closing the page or a completed purchase finishes the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tracker = eventsSenderMap?.get(intent.getSerializableExtra(CONFIG_ID)) as HeaderImpressionTracker
        setContent {
            AppTheme {
                CompositionLocalProvider(LocalHeaderImpressionTracker provides tracker) {
                    LandingPage(
                        onPageLoad = { tracker.attach(this) },
                        onOfferClick = { offer, tab ->
                            if (tab != null) tracker.bind(offer, tab) else tracker.bindDefault(offer)
                            ViewModelProvider(this)[LandingPageViewModel::class.java].launchPurchase(this, offer)
                        },
                        onPlanClick = { plan, tab -> if (tab != null) tracker.bind(plan, tab) else tracker.bindDefault(plan) },
                        onSubscribeClick = { tracker.release(); growthNavigator?.openLogin(this) },
                        onBannerDismissed = { tracker.reset(); finish() },
                        onPurchaseComplete = { finish() },
                    )
                }
            }
        }
    }

    companion object {
        /** The saved-state key under which the screen's view model reads the configuration id. */
        const val CONFIG_ID = "CONFIG_ID"

        fun start(context: Context, configId: DataConfigId) {
            context.startActivity(
                Intent(context, LandingPageActivity::class.java)
                    .putExtra(CONFIG_ID, configId)
            )
        }
    }
}
