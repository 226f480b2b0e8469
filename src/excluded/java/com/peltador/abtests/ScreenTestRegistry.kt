/*
 * Maps each test spec to the screen classes it applies to, and answers which specs apply to a
 * given screen. allTestSpecs returns every key, while testSpecsFor keeps only the keys whose class
 * list holds a class that the screen is an instance of.
 */
package com.peltador.abtests

import com.peltador.android.abra.models.TestSpec
import unnamed.ArticleFragmentListener
import unnamed.ArticleListScreen
import unnamed.ArticleScreen
import unnamed.OfferViewCallbacks
import unnamed.TestScreen
import unnamed.WebScreen

/**
 * Controls which [TestScreen]s are considered for application of a given A/B test.
 * For any screen added to the registry, the reporting layer will issue an exposure call
 * to the SDK when the desired asset has been detected.
 */
internal object ScreenTestRegistry {

    /**
     * Built with mapOf, so iteration follows declaration order. Specs mapped to an empty list
     * appear in allTestSpecs but are never returned by testSpecsFor.
     */
    private val testsByVariant = mapOf(
        DFPDemoVariants.getTestSpec() to listOf(
            ArticleListScreen::class
        ),
        RtpElectionVariants.getTestSpec() to listOf(
            ArticleListScreen::class
        ),
        StorylinesBottomSheetVariants.getTestSpec() to emptyList(),
        ReferralDfpVariants.getTestSpec() to emptyList(),
        HybridAdToggleVariants.getTestSpec() to emptyList(),
        HybridAdOverlayVariants.getTestSpec() to listOf(
            ArticleScreen::class
        ),
        ChartbeatDomainVariants.getTestSpec() to listOf(
            ArticleScreen::class
        ),
        PaywallVariants.getTestSpec() to listOf(
            ArticleScreen::class
        ),
        RegiwallMeterVariants.getTestSpec() to listOf(
            ArticleScreen::class
        ),
        AppFakeTestVariants.getTestSpec() to listOf(
            ArticleFragmentListener::class
        ),
        AppFakeTestStickyVariants.getTestSpec() to listOf(
            ArticleFragmentListener::class
        ),
        CovidTabVariants.getTestSpec() to listOf(
            ArticleFragmentListener::class
        ),
        PushColumnsVariants.getTestSpec() to emptyList(),
        PostLoginOfferVariants.getTestSpec() to listOf(
            OfferViewCallbacks::class
        ),
        PushPromoArticleVariants.getTestSpec() to emptyList(),
        SubscriberLinkSharingVariants.getTestSpec() to listOf(
          ArticleScreen::class
        ),
        SubscriptionMessagingVariants.getTestSpec() to listOf(
          WebScreen::class,
          ArticleListScreen::class,
        ),
        OneWebviewTodayTabVariants.getTestSpec() to listOf(
            ArticleListScreen::class
        ),
        OneWebviewTodayTabVariantsTemporary.getTestSpec() to listOf(
            ArticleListScreen::class
        )
    )

    fun allTestSpecs(): List<TestSpec<*>> = testsByVariant.keys.toList()

    /**
     * isInstance also matches subclasses and implementers, so one screen can pick up specs from
     * several entries. For example, a screen implementing ArticleScreen gets all five
     * ArticleScreen specs.
     */
    fun testSpecsFor(screen: TestScreen): List<TestSpec<*>> = testsByVariant
        .filter {
            // any stops at the first matching class, so a screen that is both a WebScreen and an
            // ArticleListScreen still gets SubscriptionMessaging once.
            return@filter it.value.any {
                it.isInstance(screen)
            }
        }.keys.toList()
}
