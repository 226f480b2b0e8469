/*
 * Turns the games landing-page remote config, plus a map of fetched offers looked up by SKU
 * string, into a LandingPageState. buildLandingPageState makes one tab per title in tabOrder,
 * classifies each tab as AllAccess or StandAlone, and builds a matching product card.
 * buildStandAloneLandingPageState builds a single stand-alone card with no tabs. In every card,
 * the header depends on the message type of a successful OffersResult. The offers come from the
 * first active SKU override if the map has them, otherwise from the default identifiers.
 */
package unnamed

import com.google.accompanist.pager.PagerState
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.config.OffersMessageType
import com.peltador.android.growthui.landingpage.models.remoteconfig.GamesLandingPageData

/**
 * Each of the four SKUs is resolved on its own: the first active override's value if it is
 * non-blank, else the default identifier. For example, an override with monthlyGamesSku "" and
 * yearlyGamesSku "Y2" yields the default monthly SKU and "Y2". Blank results are dropped, so the
 * list holds zero to four entries, and duplicates are kept.
 */
fun collectNonBlankStrings(data: GamesLandingPageData): List<String> {
    val override = data.skuOverrides.firstOrNull { it.isActive() }
    val monthlyGamesSku = override?.monthlyGamesSku?.takeIf { it.isNotBlank() } ?: data.monthlyGamesIdentifier
    val yearlyGamesSku = override?.yearlyGamesSku?.takeIf { it.isNotBlank() } ?: data.yearlyGamesIdentifier
    val monthlyAdaSku = override?.monthlyAdaSku?.takeIf { it.isNotBlank() } ?: data.monthlyAdaIdentifier
    val yearlyAdaSku = override?.yearlyAdaSku?.takeIf { it.isNotBlank() } ?: data.yearlyAdaIdentifier

    return listOf(monthlyGamesSku, yearlyGamesSku, monthlyAdaSku, yearlyAdaSku)
        .filter { it.isNotBlank() }
}

/**
 * The tab title must equal allAccessTabTitle exactly. Any other title, blank ones included, is
 * treated as StandAlone.
 */
private fun GamesLandingPageData.resolveProductType(productTitle: String): ProductType = when (productTitle) {
    allAccessTabTitle -> ProductType.AllAccess
    else -> ProductType.StandAlone
}

fun GamesLandingPageData.buildLandingPageState(
    map: Map<String, OfferItem?>
): LandingPageState {
    // A new PagerState is created on every call, so no page selection carries over from an earlier
    // state.
    val pagerState = PagerState()
    val tabbedProducts = PagerContent(
        pagerState,
        tabOrder.map {
            // There is one entry per title, in tabOrder order, so a repeated title produces a
            // repeated tab.
            ProductEntry(productType = resolveProductType(it), title = it)
        }
    )
    // Catalog entries line up index for index with the tabs. Every StandAlone tab rebuilds the
    // same card and offers, so two StandAlone tabs give two identical cards.
    val productCatalog =
        ItemList(tabbedProducts.entries.map { entry ->
            when (entry.productType) {
                ProductType.StandAlone -> {
                    buildStandAloneProduct(
                        offersResult = buildStandAloneOffers(
                            map = map
                        )
                    )
                }

                ProductType.AllAccess -> {
                    buildAllAccessProduct(
                        offersResult = buildAllAccessOffers(
                            map = map
                        )
                    )
                }
            }
        })

    // The tab state and the catalog share the same PagerContent, which keeps the tab order and the
    // card order consistent.
    return LandingPageState(
        tabState = GamesTabState.GamesTabbed(
            tabbedProducts
        ),
        productCatalog = productCatalog,
        legalTerms = legalTerms
    )
}

// Single stand-alone product without tabs; its header drops the logo and shows the caption if set.
fun GamesLandingPageData.buildStandAloneLandingPageState(
    map: Map<String, OfferItem?>
): LandingPageState {
    // The offers and the card are built exactly as for a stand-alone tab. Only the header is
    // replaced afterwards, and the icons, bullets, comparisons and offers are kept.
    val product = buildStandAloneProduct(
        offersResult = buildStandAloneOffers(
            map = map
        )
    )
    // ifBlank turns an empty or whitespace-only caption into null, so such a caption counts as
    // unset.
    val header = product.header.copy(
        logo = null,
        caption = gamesCaption.ifBlank { null }
    )

    return LandingPageState(
        tabState = GamesTabState.GamesUntabbed,
        productCatalog = ItemList(listOf(product.copy(header = header))),
        legalTerms = legalTerms
    )
}

private fun GamesLandingPageData.buildStandAloneProduct(
    offersResult: OffersResult
): ProductCard<BulletPoint, ComparisonItem, Offer> {
    // Only a Success result carries a message type. Any other result gives null and falls back to
    // the tertiary header, the same one BauMessage uses. The when covers every message type plus
    // null, so a new message type needs a branch here.
    val header = when ((offersResult as? OffersResult.Success)?.messageType) {
        OffersMessageType.BauMessage -> createGamesTertiaryHeader()
        OffersMessageType.FreeTrialMessage -> createGamesQuaternaryHeader()
        OffersMessageType.SaleMessage -> createStandAloneUrgencyHeader()
        null -> createGamesTertiaryHeader()
    }

    // Icon names that BulletIconMap cannot resolve are dropped here. Bullet points below instead
    // fall back to ic_bullet_point.
    val icons = icons.mapNotNull { iconName ->
        BulletIconMap.iconResources()[iconName]?.let { iconRes ->
            Icon(iconName, iconRes)
        }
    }
    // For games value props the icon name is the description. The headline comes from description
    // and the bullet text from title.
    val bulletPoints = gamesValueProps.map { valueProp ->
        BulletPoint(
            icon = Icon(
                name = valueProp.description,
                iconRes = BulletIconMap.iconResources()[valueProp.iconName]
                    ?: R.drawable.ic_bullet_point
            ),
            headline = valueProp.description,
            bulletText = valueProp.title
        )
    }
    // Comparisons stay null when comparisonValueProps is null. An empty list gives an empty
    // ItemList, not null.
    val comparisons = comparisonValueProps?.map { valueProp ->
        ComparisonItem(
            headline = valueProp.headline,
            subHeadline = valueProp.subHeadline,
            freeColumn = valueProp.freeColumn,
            gamesColumn = valueProp.gamesColumn
        )
    }?.let {
        ItemList(
            entries = it
        )
    }

    return ProductCard<BulletPoint, ComparisonItem, Offer>(
        icons = ItemList(
            icons
        ),
        header = header,
        bulletPoints = ItemList(
            bulletPoints
        ),
        comparisons = comparisons,
        offersResult = offersResult,
        productType = ProductType.StandAlone
    )
}

/**
 * The first active urgency message is used. Headline and subheadline each fall back on their own
 * to the plain games text when there is no active message or the list is null.
 */
private fun GamesLandingPageData.createStandAloneUrgencyHeader(): HeaderData {
    val standAloneUrgency = gamesUrgencyMessages?.firstOrNull { it.isActive() }
    return HeaderData(
        headline = standAloneUrgency?.title ?: gamesHeadline,
        logo = R.drawable.games_logo,
        subHeadline = standAloneUrgency?.subtitle ?: gamesSubHeadline
    )
}

private fun GamesLandingPageData.createGamesTertiaryHeader(): HeaderData =
    HeaderData(
        headline = gamesHeadline,
        logo = R.drawable.games_logo,
        subHeadline = gamesSubHeadline
    )

/**
 * Only the headline falls back to gamesHeadline, and only when it is blank. The free-trial
 * subheadline is used as it is.
 */
private fun GamesLandingPageData.createGamesQuaternaryHeader(): HeaderData =
    HeaderData(
        headline = gamesFreeTrialHeadline.ifBlank { gamesHeadline },
        logo = R.drawable.games_logo,
        subHeadline = gamesFreeTrialSubHeadline
    )

private fun GamesLandingPageData.buildAllAccessProduct(
    offersResult: OffersResult
): ProductCard<BulletPoint, ComparisonItem, Offer> {
    // This uses the same message-type mapping as the stand-alone card, but with the all-access
    // headers. A non-Success result again falls back to the primary header.
    val header = when ((offersResult as? OffersResult.Success)?.messageType) {
        OffersMessageType.BauMessage -> createGamesPrimaryHeader()
        OffersMessageType.FreeTrialMessage -> createGamesSecondaryHeader()
        OffersMessageType.SaleMessage -> createUrgencyHeader()
        null -> createGamesPrimaryHeader()
    }

    val icons = icons.mapNotNull { iconName ->
        BulletIconMap.iconResources()[iconName]?.let { iconRes ->
            Icon(iconName, iconRes)
        }
    }
    // Unlike the stand-alone bullets, the icon name here is the prop title.
    val bulletPoints = allAccessValueProps.map { prop ->
        BulletPoint(
            icon = Icon(
                name = prop.title,
                iconRes = BulletIconMap.iconResources()[prop.iconName]
                    ?: R.drawable.ic_bullet_point
            ),
            headline = prop.description,
            bulletText = prop.title
        )
    }

    // Comparisons are not passed, so this card gets whatever ProductCard defines by default.
    return ProductCard<BulletPoint, ComparisonItem, Offer>(
        icons = ItemList(
            icons
        ),
        header = header,
        bulletPoints = ItemList(
            bulletPoints
        ),
        offersResult = offersResult,
        productType = ProductType.AllAccess
    )
}

private fun GamesLandingPageData.createGamesPrimaryHeader(): HeaderData =
    HeaderData(
        headline = allAccessHeadline,
        logo = R.drawable.games_logo,
        subHeadline = allAccessSubHeadline
    )

/**
 * Unlike the games free-trial header, a blank headline here has no fallback.
 */
private fun GamesLandingPageData.createGamesSecondaryHeader(): HeaderData =
    HeaderData(
        headline = allAccessFreeTrialHeadline,
        logo = R.drawable.games_logo,
        subHeadline = allAccessFreeTrialSubHeadline
    )

/**
 * This mirrors createStandAloneUrgencyHeader, using the all-access messages and texts.
 */
private fun GamesLandingPageData.createUrgencyHeader(): HeaderData {
    val allAccessUrgency = allAccessUrgencyMessages?.firstOrNull { it.isActive() }
    return HeaderData(
        headline = allAccessUrgency?.title ?: allAccessHeadline,
        logo = R.drawable.games_logo,
        subHeadline = allAccessUrgency?.subtitle ?: allAccessSubHeadline
    )
}

/**
 * Offers are ordered yearly then monthly. Override SKUs are tried first, and the defaults are used
 * only if no override offer was found at all. So if the override yearly offer exists but the
 * monthly one does not, no monthly offer is shown. A badge's text is used only when the badge is
 * visible, otherwise an empty string.
 */
private fun GamesLandingPageData.buildStandAloneOffers(
    map: Map<String, OfferItem?>
): OffersResult {
    // Only the first active override is considered.
    val sku = skuOverrides.firstOrNull { it.isActive() }
    val offersResult = mutableListOf<OfferItem>()
    // A null or blank override SKU skips the lookup. A key that is missing or maps to null adds
    // nothing.
    val yearlyGamesSku = sku?.yearlyGamesSku

    if (yearlyGamesSku != null && yearlyGamesSku.isNotBlank()) {
        map[yearlyGamesSku]?.let { item ->
            val isOverride = item.sku != yearlyGamesIdentifier
            offersResult.add(
                item.copy(
                    badgeText = yearlyGamesBadge
                        ?.takeIf { it.isVisible }?.text
                        .orEmpty(),
                    isUpgrade = isOverride,
                    productType = ProductType.StandAlone
                )
            )
        }
    }

    val monthlyGamesSku = sku?.monthlyGamesSku
    if (monthlyGamesSku != null && monthlyGamesSku.isNotBlank()) {
        map[monthlyGamesSku]?.let { item ->
            val isOverride = item.sku != monthlyGamesIdentifier
            offersResult.add(
                item.copy(
                    badgeText = monthlyGamesBadge
                        ?.takeIf { it.isVisible }?.text
                        .orEmpty(),
                    isUpgrade = isOverride,
                    productType = ProductType.StandAlone
                )
            )
        }
    }

    // This fallback also runs when override SKUs were set but none of them was found in the map.
    if (offersResult.isEmpty()) {
        map[yearlyGamesIdentifier]?.let { item ->
            offersResult.add(
                item.copy(
                    badgeText = yearlyGamesBadge
                        ?.takeIf { it.isVisible }?.text
                        .orEmpty(),
                    isUpgrade = false,
                    productType = ProductType.StandAlone
                )
            )
        }
        map[monthlyGamesIdentifier]?.let { item ->
            offersResult.add(
                item.copy(
                    badgeText = monthlyGamesBadge
                        ?.takeIf { it.isVisible }?.text
                        .orEmpty(),
                    isUpgrade = false,
                    productType = ProductType.StandAlone
                )
            )
        }
    }

    // The list can still be empty here if neither default identifier is in the map.
    return OffersResult.of(offersResult)
}

/**
 * This mirrors buildStandAloneOffers for the Ada SKUs, badges and identifiers, tagging each offer
 * as AllAccess.
 */
private fun GamesLandingPageData.buildAllAccessOffers(
    map: Map<String, OfferItem?>
): OffersResult {
    val sku = skuOverrides.firstOrNull { it.isActive() }
    val offersResult = mutableListOf<OfferItem>()

    val yearlyAdaSku = sku?.yearlyAdaSku
    if (yearlyAdaSku != null && yearlyAdaSku.isNotBlank()) {
        map[yearlyAdaSku]?.let { item ->
            val isOverride = item.sku != yearlyAdaIdentifier
            offersResult.add(
                item.copy(
                    badgeText = yearlyAdaBadge
                        ?.takeIf { it.isVisible }?.text.orEmpty(),
                    isUpgrade = isOverride,
                    productType = ProductType.AllAccess
                )
            )
        }
    }

    val monthlyAdaSku = sku?.monthlyAdaSku
    if (monthlyAdaSku != null && monthlyAdaSku.isNotBlank()) {
        map[monthlyAdaSku]?.let { item ->
            val isOverride = item.sku != monthlyAdaIdentifier
            offersResult.add(
                item.copy(
                    badgeText = monthlyAdaBadge
                        ?.takeIf { it.isVisible }?.text.orEmpty(),
                    isUpgrade = isOverride,
                    productType = ProductType.AllAccess
                )
            )
        }
    }

    // The defaults are used only when no override Ada offer was found. They are never marked as
    // upgrades.
    if (offersResult.isEmpty()) {
        map[yearlyAdaIdentifier]?.let { item ->
            offersResult.add(
                item.copy(
                    badgeText = yearlyAdaBadge
                        ?.takeIf { it.isVisible }?.text.orEmpty(),
                    isUpgrade = false,
                    productType = ProductType.AllAccess
                )
            )
        }
        map[monthlyAdaIdentifier]?.let { item ->
            offersResult.add(
                item.copy(
                    badgeText = monthlyAdaBadge
                        ?.takeIf { it.isVisible }?.text.orEmpty(),
                    isUpgrade = false,
                    productType = ProductType.AllAccess
                )
            )
        }
    }

    // The yearly-then-monthly order is kept, whichever path filled the list.
    return OffersResult.of(offersResult)
}
