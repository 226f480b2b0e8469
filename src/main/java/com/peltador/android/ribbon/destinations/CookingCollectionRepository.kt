/*
 * Fetches a cooking collection through the GraphQL section-front fetcher and reshapes it into
 * CookingFetchData. The non-null containers of the response's first section become lists of
 * CookingResult keyed by collection id. The promo module, when present, is converted by
 * PromoMapper. A separate call returns only the recipe of a hero promo card.
 */
package com.peltador.android.ribbon.destinations

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher
import unnamed.AssetConverter
import unnamed.CookingFetchData
import unnamed.CookingResult
import unnamed.PromoMapper
import unnamed.WsLatest3Query
import unnamed.resolver

class CookingCollectionRepository(
    private val fetcher: GraphQlSectionFrontFetcher,
    private val converter: AssetConverter
) {
    suspend fun queryCookingCollection(
        id: String,
        userPanel: UserPanel
    ): CookingFetchData {
        val data = fetcher.fetchCookingCollection(id, userPanel)

        // The !! throws NullPointerException when the response has no grid layout front, no
        // sections, an empty section list or no containers; an empty containers list gives an
        // empty map instead.
        val items = extractItems(data)!!

        val promoFields = data.promoModule
            ?.promoFields
            ?.let { PromoMapper.toPromotionalCollection(converter, it) }

        // Entries sharing a collection id are merged into one list, keeping their order of appearance
        val map = items.groupBy {
            it.collection.id
        }.mapValues { (_, value) ->
            value.flatMap { v ->
                v.collection.items.map { item -> mapItem(item) }
            }
        }

        return CookingFetchData(promoFields, map)
    }

    /**
     * Yields null when the hero promo has no card or the card has no recipe.
     */
    suspend fun queryCookingHeroPromoRecipe(heroPromoId: String) =
        fetcher.fetchCookingHeroPromo(heroPromoId).card?.recipe


    /**
     * A null item still yields a CookingResult with empty url, kicker, title and body and null
     * credit, type, group and image url; fromPromoGroup prefers a non-empty article subtype title,
     * else the newsletter product name plus " Newsletter", so "Weeknight" becomes "Weeknight
     * Newsletter".
     */
    fun mapItem(item: WsLatest3Query.Item?): CookingResult {
        val fragments = item?.fragments
        val base = fragments?.baseFields
        val image = base?.image
        return CookingResult(
            // The listing url wins; the promo url is only used when the listing has none
            url = (fragments?.listingType?.url ?: "").ifEmpty { fragments?.promo?.url ?: "" },
            kicker = fragments?.promo?.kicker ?: "",
            credit = image?.fragments?.credit,
            type = fragments?.type,
            fromPromoGroup = fragments?.articleSubtype?.title?.takeIf { it.isNotEmpty() }
                ?: fragments?.cookingNewsletter?.associatedNewsletter?.newsletterProduct?.name?.let { "$it Newsletter" },
            title = base?.headline ?: "",
            body = base?.description ?: "",
            imageUrl = image?.resolver()
        )
    }

    /**
     * Only the first section is read, null containers are dropped, and null comes back if any link
     * up to the containers list is missing.
     */
    fun extractItems(data: WsLatest3Query.Data) =
        data.gridLayoutFront?.sections?.firstOrNull()?.containers?.filterNotNull()
}
