/*
 * Backs the onboarding subscription-options screen by exposing a fixed carousel of image and copy
 * resources and turning user actions into ET2 analytics events. nextScreen sends a continue
 * interaction and then asks NavStateConductor for NavState.Continue, both in one viewModelScope
 * coroutine on the injected dispatcher. subscribe sends a subscribe interaction, and trackPage
 * records the page view. All three report through the same et2Scope.
 */
package com.peltador.android.onboarding.compose.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.onboarding.compose.NavState
import com.peltador.android.onboarding.compose.NavStateConductor
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.paywall.CampaignCodeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.CarouselItem
import com.peltador.android.entitlements.ECommClient
import unnamed.ET2Events
import unnamed.ET2Scope
import unnamed.EventSubject
import unnamed.InteractionData
import unnamed.LaunchProductLandingHelper
import unnamed.PageType
import unnamed.R

class SubscriptionOptionsViewModel(
    private val et2Scope: ET2Scope,
    private val ecommClient: ECommClient,
    private val navStateConductor: NavStateConductor,
    private val launchProductLandingHelper: LaunchProductLandingHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Built once per view model, the four entries each pair an upsell drawable with its copy
     * string, in fixed order.
     */
    val carouselItems = listOf(
        CarouselItem(
            R.drawable.ftux_regi_upsell_image_1,
            R.string.ftux_carousel_copy_1,
        ),
        CarouselItem(
            R.drawable.ftux_regi_upsell_image_2,
            R.string.ftux_carousel_copy_2,
        ),
        CarouselItem(
            R.drawable.ftux_regi_upsell_image_3,
            R.string.ftux_carousel_copy_3,
        ),
        CarouselItem(
            R.drawable.ftux_regi_upsell_image_4,
            R.string.ftux_carousel_copy_4,
        ),
    )

    fun nextScreen() {
        // The coroutine is cancelled when the view model is cleared, so if the screen goes away
        // first, navigation may never happen.
        viewModelScope.launch(ioDispatcher) {
            ET2Events.sendEvent(
                et2Scope,
                EventSubject.Interaction(),
                InteractionData("continue", "continue"),
            )
            // Running in the same coroutine after the send, the navigation request is issued only
            // once the continue interaction has been sent.
            navStateConductor.navigate(NavState.Continue)
        }
    }

    fun subscribe() {
        // Unlike nextScreen, this sends on the calling thread instead of launching a coroutine.
        ET2Events.sendEvent(
            et2Scope,
            EventSubject.Interaction(),
            InteractionData("subscribe", "subscribe"),
        )
        ecommClient.isEdu()
        // Launching the product landing page is currently switched off.
        val isNotEdu = false
        if (isNotEdu) {
            launchProductLandingHelper.launchProductLanding(
                CampaignCodeSource.SPLASH,
                RegiInterface.REGI_WELCOME,
                "upsellCarousel",
            )
        }
    }

    /**
     * The launched Job is returned to the caller, and the coroutine's own scope is passed to
     * trackPageView as coroutineScope.
     */
    fun trackPage() = viewModelScope.launch(ioDispatcher) {
        et2Scope.trackPageView(PageType.SubscriptionOptions, coroutineScope = this)
    }
}
