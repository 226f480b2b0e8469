package com.peltador.android.now.apollo

import com.apollographql.apollo.api.Response
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.now.data.NowPromo
import io.reactivex.Single
import io.reactivex.functions.Function
import unnamed.NowPromoQuery
import com.apollographql.apollo.rx2.Rx2Apollo

class NowFetcher(private val apolloClient: com.apollographql.apollo.ApolloClient,
    private val queryExecutor: QueryExecutor,
    private val parser: NowParser = NowParser()) : Fetcher<NowPromo, String> {
    /**
     * The query goes through queryExecutor, then the raw response is reduced to its promo before
     * NowParser turns it into a NowPromo.
     */
    override fun fetch(key: String): Single<NowPromo> =
        queryExecutor.executeQuery {
            val query = NowPromoQuery.builder().promoUri("nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0").build()
            Rx2Apollo
                .from(apolloClient.query(query))
                .map(FetchResultMapper)
                .map(parser::parse)
        }

}

private object FetchResultMapper : Function<Response<NowPromoQuery.Data>, NowPromoQuery.Promo> {
    /**
     * Returns null when the response has no data or no promo; RxJava 2's map turns a null result
     * into an error on the Single.
     */
    override fun apply(it: Response<NowPromoQuery.Data>) = it.data()?.promo()
}
