/*
 * Sends analytics events for the newsletter sign-up onboarding screen through the given
 * PageTrackerScope. Most events share metadata from buildMetadata, whose page section is read from
 * the controller's progress each time an event is built. trackImpression enters the page before
 * sending its impression, and flushEvents hands the same page type to trackPage.
 */
package com.peltador.android.onboarding.compose.newsletters

import com.peltador.android.onboarding.compose.OnboardingController
import kotlinx.coroutines.CoroutineScope
import unnamed.Et2Event
import unnamed.ActionDetails
import unnamed.DockEventBuilder
import unnamed.EventParams
import unnamed.InteractionDetails
import unnamed.PageTrackerScope
import unnamed.PageType
import unnamed.enterPage
import unnamed.sendImpression
import unnamed.sendInteraction
import unnamed.trackPage

class OnboardingNewslettersEventTracker(
    val analytics: PageTrackerScope,
    val onboardingState: OnboardingController
) {

    /**
     * Impressions call this with no argument, so the action is null; with progress current 3 the
     * section is "step3".
     */
    fun buildMetadata(interactionDetails: ActionDetails? = null): DockEventBuilder =
        DockEventBuilder(
            pageName = "sub-onboarding-newsletter-signup",
            pageSection = getStepName(),
            action = interactionDetails,
            context = "sub-onboarding-redesign"
        )

    /**
     * Every interaction is sent as a DockSubscribe event with interaction type "tap"; when no
     * newsletter details are given, the dimensions lambda yields null.
     */
    fun trackEvent(interactionDetails: ActionDetails, newsletterEventDetails: NewsletterEvent? = null) {
        analytics.sendInteraction(
            event = Et2Event.DockSubscribe(),
            metadata = buildMetadata(interactionDetails),
            interaction = InteractionDetails(
                context = "sub-onboarding-redesign",
                type = "tap"
            ),
            dimens = { newsletterEventDetails }
        )
    }

    // Falls back to step 1 when no progress is available
    fun getStepName() = "step${onboardingState.progress?.current ?: 1}"

    /**
     * Carries no newsletter dimensions.
     */
    fun trackContinueTapped() = trackEvent(
        ActionDetails(
            name = "tapped-continue",
            action = "continue"
        )
    )

    suspend fun trackImpression() {
        // Entering the page comes before the impression is sent.
        analytics.enterPage(PageType.OnboardingNewsletters)
        analytics.sendImpression(
            event = Et2Event.Impression(),
            metadata = buildMetadata()
        )
    }

    fun trackNewsletterToggle(isChecked: Boolean, newsletterName: String, newsletterBrand: String) {
        // Both strings follow isChecked; unchecking gives name "opt-out-newsletter" with action
        // "not-subscribe".
        val action = if (isChecked) "subscribe" else "not-subscribe"
        val name = if (isChecked) "opt-in-newsletter" else "opt-out-newsletter"
        trackEvent(
            interactionDetails = ActionDetails(
                name = name,
                action = action
            ),
            newsletterEventDetails = NewsletterEvent(newsletterName, newsletterBrand)
        )
    }

    /**
     * Uses the caller's scope and the same page type that trackImpression enters.
     */
    suspend fun flushEvents(scope: CoroutineScope) {
        analytics.trackPage(scope = scope, pageView = PageType.OnboardingNewsletters)
    }

    /**
     * Uses its own page name and passes no page section or action, so it does not read onboarding
     * progress.
     */
    fun trackPreCheckedImpression() {
        analytics.sendImpression(
            event = Et2Event.Impression(),
            metadata = DockEventBuilder(
                pageName = "sub-onboarding-newsletter-signup-pre-checked",
                context = "sub-onboarding-redesign"
            )
        )
    }

    /**
     * Nests product and brand under a single "newsletter" key.
     */
    class NewsletterEvent(
        productName: String,
        brand: String
    ) : EventParams(
        "newsletter" to EventParams(
            "product" to productName,
            "brand" to brand
        )
    )

    companion object
}
