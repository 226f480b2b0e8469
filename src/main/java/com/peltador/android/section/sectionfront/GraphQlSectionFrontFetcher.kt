package com.peltador.android.section.sectionfront

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.includePromoModule
import com.peltador.android.api.config.model.promoModuleId
import com.peltador.android.external.store3.base.Fetcher
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import com.peltador.android.section.AssetNotFoundException
import unnamed.CookingHeroPromoQuery
import unnamed.PromoModuleQuery
import unnamed.WsLatest3Query

/**
 * Fetches section fronts over GraphQL: [queryMapper] turns the front's query into the operation to
 * run, and [frontMapper] turns the operation's data into the front. A response without data (an
 * error response) fails the Single.
 */
class GraphQlSectionFrontFetcher(
    private val apolloClient: ApolloClient,
    private val queryMapper: (SectionFrontQuery) -> Query<*>,
    private val frontMapper: (SectionFrontQuery, Query.Data) -> SectionFront,
) : Fetcher<SectionFront, SectionFrontKey> {

    /** The store's fetch: the front of the key's section. */
    override fun fetch(key: SectionFrontKey): Single<SectionFront> =
        fetch(SectionFrontQuery.fromSectionMeta(key.sectionMeta))

    fun fetch(query: SectionFrontQuery): Single<SectionFront> = rxSingle {
        frontMapper(query, execute(queryMapper(query)))
    }

    /** The promo module (a legacy collection) of [promoId]; an absent collection fails the call. */
    suspend fun fetchPromoModule(promoId: String): PromoModuleQuery.LegacyCollection =
        execute(PromoModuleQuery(promoId)).legacyCollection
            ?: throw AssetNotFoundException("PromoModule query returned no collection for id=$promoId")

    /** The cooking collection front [id], with [userPanel]'s promo module when it has one. */
    suspend fun fetchCookingCollection(id: String, userPanel: UserPanel): WsLatest3Query.Data =
        execute(WsLatest3Query(id, userPanel.promoModuleId(), userPanel.includePromoModule()))

    /** The cooking destination's hero promo [heroPromoId]. */
    suspend fun fetchCookingHeroPromo(heroPromoId: String): CookingHeroPromoQuery.Data =
        execute(CookingHeroPromoQuery(heroPromoId))

    private suspend fun <D : Query.Data> execute(query: Query<D>): D =
        apolloClient.query(query).execute().dataOrThrow()
}
