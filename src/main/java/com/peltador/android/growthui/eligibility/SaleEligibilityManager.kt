/*
 * Decides whether the user qualifies for a sale offer on one of three surfaces, chosen by
 * isUserEligible. Each check loads its config, takes the config's SKUs, fetches offers keyed by
 * key() and builds product cards from them. toEligibilityResult then turns those cards into
 * Eligible or NotEligible. The full-screen takeover check also reads the current subscription
 * state first and puts the config's offer id on an Eligible result.
 */
package com.peltador.android.growthui.eligibility

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import unnamed.AllAccessConfig
import unnamed.GamesConfig
import unnamed.Logger
import unnamed.OfferRepository
import unnamed.OffersResult
import unnamed.PaymentPlan
import unnamed.ProductCard
import unnamed.SubscriptionLoadState as SubscriptionState
import unnamed.isAvailable
import unnamed.items
import unnamed.key
import unnamed.offers
import unnamed.plan
import unnamed.products
import unnamed.type
import unnamed.allAccessSkus
import unnamed.gamesSkus
import unnamed.offerId
import unnamed.toFullScreenTakeoverProducts
import unnamed.toGamesLandingPage
import unnamed.toLandingPage

/**
 * Runs the eligibility check for a given [EligibilityCheckSource].
 */
class SaleEligibilityManager(
    private val offerRepository: OfferRepository,
    private val allAccessConfig: AllAccessConfig,
    private val gamesConfig: GamesConfig,
    private val subscriptionStateFlow: SharedFlow<SubscriptionState>,
) {
    suspend fun checkEligibilityForFullScreenTakeoverVisibility(): EligibilityResult {
        // first() suspends until the shared flow has a value; any state other than Loaded counts
        // as not a subscriber.
        val currentState = subscriptionStateFlow.first()
        val isSubscriber = (currentState as? SubscriptionState.Loaded)?.isActive() == true
        val allAccessData = allAccessConfig.load()
        val skuList = allAccessData.allAccessSkus()
        // associateBy keeps the last offer when two offers share a key.
        val offers = offerRepository.fetchOffers(skuList).associateBy { it.key() }
        Logger.create("SaleEligibilityManager").info("FullScreenTakeover offers: $offers")

        val eligibilityResult = toEligibilityResult(
            allAccessData.toFullScreenTakeoverProducts(offers, true, isSubscriber),
        )

        // toEligibilityResult never sets offerId, so an Eligible result is rebuilt with the id
        // from the config, keeping its type.
        return if (eligibilityResult is EligibilityResult.Eligible) {
            EligibilityResult.Eligible(
                type = eligibilityResult.type,
                offerId = allAccessData.offerId(),
            )
        } else {
            eligibilityResult
        }
    }


    suspend fun checkEligibilityOnAllAccessLandingPage(): EligibilityResult {
        val allAccessData = allAccessConfig.load()

       val skuList = allAccessData.allAccessSkus()

        val offers = offerRepository.fetchOffers(skuList).associateBy { it.key() }

        Logger.create("SaleEligibilityManager").info("Offers: ${offers}")

        val landingPageData = allAccessData.toLandingPage(offers)
        return toEligibilityResult(landingPageData.products())
    }

    suspend fun checkEligibilityOnGamesLandingPage(): EligibilityResult {
        val gamesLandingConfig = gamesConfig.load()
        val skuList = gamesLandingConfig.gamesSkus()
        val offers = offerRepository.fetchOffers(skuList).associateBy { it.key() }

        Logger.create("SaleEligibilityManager").info("Offers: $offers")

        return toEligibilityResult(
            gamesLandingConfig.toGamesLandingPage(
                offers,
            ).products()
        )
    }

    /**
     * Keeps only cards whose offers are an OffersMessageHolder and picks the first one with an
     * item that is available and not on a SinglePricePlan. For example, cards [holder with only
     * single-price items, holder with one available recurring item] give Eligible with the second
     * holder's type. An empty list or no match gives NotEligible.
     */
    fun toEligibilityResult(products: List<ProductCard>): EligibilityResult =
        products.map { it.offers() }
            .filterIsInstance<OffersResult.OffersMessageHolder>()
            .firstOrNull { it.items().any { item -> item.isAvailable() && item.plan() !is PaymentPlan.SinglePricePlan } }
            ?.let { EligibilityResult.Eligible(it.type()) }
            ?: EligibilityResult.NotEligible

    suspend fun isEligibleForIntroOffer(): Boolean {
        val allAccessData = allAccessConfig.load()
        val packageData = allAccessData.packageData
        // Only the first override is read; a missing or blank override SKU falls back to
        // defaultSku or fallbackSku.
        val overrideSkus = packageData.skuOverrides.firstOrNull()
        val primarySku = overrideSkus?.primarySku?.takeIf { it.isNotBlank() } ?: packageData.defaultSku
        val secondarySku = overrideSkus?.secondarySku?.takeIf { it.isNotBlank() } ?: packageData.fallbackSku
        // Blank SKUs are dropped, so two blank SKUs make an empty list.
        val skuList = listOf(primarySku, secondarySku).filter { it.isNotBlank() }
        val offers = offerRepository.fetchOffers(skuList)
        Logger.create("SaleEligibilityManager").info("Intro offer check offers: $offers")
        // Unlike toEligibilityResult, availability is not checked here; no offers gives false.
        return offers.any { it.plan() !is PaymentPlan.SinglePricePlan }
    }

    suspend fun isUserEligible(source: EligibilityCheckSource) =
        when (source) {
            EligibilityCheckSource.AllAccess -> checkEligibilityOnAllAccessLandingPage()
            EligibilityCheckSource.Games -> checkEligibilityOnGamesLandingPage()
            EligibilityCheckSource.FullScreenTakeover -> checkEligibilityForFullScreenTakeoverVisibility()
        }
}
