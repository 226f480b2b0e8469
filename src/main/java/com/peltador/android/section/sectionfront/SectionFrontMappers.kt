package com.peltador.android.section.sectionfront

import com.apollographql.apollo.api.Query
import com.peltador.android.api.cms.SectionFront
import unnamed.AssetConverter
import unnamed.PromoModuleQuery

/**
 * The section-front fetcher's two mappers: a front is queried as the legacy collection its query id names, and the
 * front holds that collection's assets in order (by grouping, then container, then relation).
 */
object SectionFrontMappers {

    @JvmStatic
    fun query(query: SectionFrontQuery): Query<*> = PromoModuleQuery(query.queryId)

    @JvmStatic
    fun front(converter: AssetConverter): (SectionFrontQuery, Query.Data) -> SectionFront = { query, data ->
        val collection = (data as PromoModuleQuery.Data).legacyCollection?.promoModule
        val assets = collection?.groupings.orEmpty().filterNotNull()
            .flatMap { it.containers.filterNotNull() }
            .flatMap { it.content?.entries.orEmpty() }
            .mapNotNull { converter.convertSingle(it?.link?.assetRef) }
        SectionFront(query.sectionMeta, assets)
    }
}
