/*
 * Fetches a promo module by id through the GraphQL section-front fetcher and converts it with
 * PromoMapper into a promotional collection.
 */
package com.peltador.android.ribbon.destinations

import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher
import unnamed.AssetConverter
import unnamed.PromoMapper

class PromoModuleFetcher(
    private val fetcher: GraphQlSectionFrontFetcher,
    private val converter: AssetConverter
) {
    suspend fun fetch(promoId: String) =
        PromoMapper.toPromotionalCollection(converter, fetcher.fetchPromoModule(promoId).promoModule)
}
