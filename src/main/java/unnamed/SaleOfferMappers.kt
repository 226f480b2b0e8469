package unnamed

import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.config.OffersMessageType
import com.peltador.android.growthui.landingpage.models.remoteconfig.GamesLandingPageData

// The sale eligibility check's reads of the landing pages: which skus a page sells, and its
// product cards built from the store's offers (keyed by sku).

private fun nowSeconds(): Long = System.currentTimeMillis() / 1000

/** The scheduled sku change running now, if any. */
fun AllAccessData.activeOverride(now: Long = nowSeconds()): AllAccessSkuOverride? =
    packageData.skuOverrides.firstOrNull { it.startTimeInterval <= now && now <= it.endTimeInterval }

/**
 * The skus the page sells now: the running override's (each blank one falling back to the
 * package's default or fallback sku), blank skus left out.
 */
fun AllAccessData.allAccessSkus(): List<String> {
    val override = activeOverride()
    val primary = override?.primarySku?.takeIf { it.isNotBlank() } ?: packageData.defaultSku
    val secondary = override?.secondarySku?.takeIf { it.isNotBlank() } ?: packageData.fallbackSku
    return listOf(primary, secondary).filter { it.isNotBlank() }.distinct()
}

/** The running sale's id, its start time; null when no sale runs. */
fun AllAccessData.offerId(): Long? = activeOverride()?.startTimeInterval

/** The All Access landing page (one untabbed card) for the store's [offers]. */
fun AllAccessData.toLandingPage(offers: Map<String, OfferItem>): LandingPageConfig =
    LandingPageConfig(
        state = GamesTabState.Idle,
        products = ItemList(listOf(allAccessCard(offers))),
        showLogin = true,
    )

/**
 * The full-screen sale takeover's product cards: none for a subscriber; with [saleOnly], the card
 * counts only while its offers are a sale.
 */
fun AllAccessData.toFullScreenTakeoverProducts(
    offers: Map<String, OfferItem>,
    saleOnly: Boolean,
    isSubscriber: Boolean,
): List<ProductCard> {
    if (isSubscriber) return emptyList()
    val card = allAccessCard(offers)
    val messageType = (card.offersResult as? OffersResult.OffersMessageHolder)?.messageType
    return if (saleOnly && messageType != OffersMessageType.SaleMessage) emptyList() else listOf(card)
}

private fun AllAccessData.allAccessCard(offers: Map<String, OfferItem>): ProductCard {
    val items = allAccessSkus().mapNotNull { offers[it] }
    val messageType = messageTypeOf(items, saleRunning = activeOverride() != null)
    val header = when (messageType) {
        OffersMessageType.SaleMessage -> HeaderData(saleHeadline.ifBlank { headline }, subHeadline = saleSubHeadline.ifBlank { subHeadline })
        OffersMessageType.FreeTrialMessage -> HeaderData(freeTrialHeadline.ifBlank { headline }, subHeadline = freeTrialSubHeadline.ifBlank { subHeadline })
        OffersMessageType.BauMessage -> HeaderData(headline, subHeadline = subHeadline)
    }
    return ProductCard(header, OffersResult.OffersMessageHolder(ItemList(items), messageType), ProductType.AllAccess)
}

/**
 * A sale while a sale runs and an offer is below full price; a free trial when an offer starts
 * with one; else the plain offer.
 */
private fun messageTypeOf(items: List<OfferItem>, saleRunning: Boolean): OffersMessageType = when {
    saleRunning && items.any { it.plan !is PaymentPlan.SinglePricePlan } -> OffersMessageType.SaleMessage
    items.any { it.plan is PaymentPlan.FreeTrialPlan } -> OffersMessageType.FreeTrialMessage
    items.any { it.plan is PaymentPlan.DiscountPlan } -> OffersMessageType.SaleMessage
    else -> OffersMessageType.BauMessage
}

private fun GamesLandingPageData.gamesProductSkus(): List<String> =
    (listOf(monthlyGamesIdentifier, yearlyGamesIdentifier) + skuOverrides).filter { it.isNotBlank() }.distinct()

private fun GamesLandingPageData.allAccessProductSkus(): List<String> =
    listOf(monthlyAdaIdentifier, yearlyAdaIdentifier).filter { it.isNotBlank() }.distinct()

/** Every sku the games landing page sells: its games skus (with overrides), then its All Access skus. */
fun GamesLandingPageData.gamesSkus(): List<String> = (gamesProductSkus() + allAccessProductSkus()).distinct()

/**
 * The games landing page for the store's [offers]: one card per tab of [GamesLandingPageData.tabOrder]
 * (the All Access tab by its title, any other a games tab), or a games card then an All Access
 * card when no tab order is set.
 */
fun GamesLandingPageData.toGamesLandingPage(offers: Map<String, OfferItem>): LandingPageConfig {
    val productTypes = if (tabOrder.isEmpty()) {
        listOf(ProductType.StandAlone, ProductType.AllAccess)
    } else {
        tabOrder.map { if (it == allAccessTabTitle) ProductType.AllAccess else ProductType.StandAlone }
    }
    val cards = productTypes.map { productType ->
        val isAllAccess = productType == ProductType.AllAccess
        val items = (if (isAllAccess) allAccessProductSkus() else gamesProductSkus()).mapNotNull { offers[it] }
        val messageType = messageTypeOf(items, saleRunning = false)
        val header = if (messageType == OffersMessageType.FreeTrialMessage) {
            if (isAllAccess) HeaderData(allAccessFreeTrialHeadline.ifBlank { allAccessHeadline }, subHeadline = allAccessFreeTrialSubHeadline.ifBlank { allAccessSubHeadline })
            else HeaderData(gamesFreeTrialHeadline.ifBlank { gamesHeadline }, subHeadline = gamesFreeTrialSubHeadline.ifBlank { gamesSubHeadline })
        } else {
            if (isAllAccess) HeaderData(allAccessHeadline, subHeadline = allAccessSubHeadline)
            else HeaderData(gamesHeadline, subHeadline = gamesSubHeadline)
        }
        ProductCard(header, OffersResult.OffersMessageHolder(ItemList(items), messageType), productType)
    }
    return LandingPageConfig(state = GamesTabState.Idle, products = ItemList(cards), showLogin = true)
}

// Accessor forms the eligibility check calls.

fun LandingPageConfig.products(): List<ProductCard> = products

fun ProductCard.offers(): OffersResult = offersResult

fun OffersResult.OffersMessageHolder.items(): List<OfferItem> = items

fun OffersResult.OffersMessageHolder.type(): OffersMessageType = messageType

/** The offer's key in a map of offers: its sku. */
fun OfferItem.key(): String = sku

fun OfferItem.plan(): PaymentPlan = plan

/** An offer can be bought when it names a store sku (a placeholder offer names none). */
fun OfferItem.isAvailable(): Boolean = sku.isNotBlank()
