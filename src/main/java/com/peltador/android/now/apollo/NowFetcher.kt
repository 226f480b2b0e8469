/*
 * Loads the Now promo from GraphQL: fetch runs a DispatchListQuery inside
 * QueryExecutor.executeQuery, wraps the suspending awaitResponse call in an Rx observable, pulls
 * out the dispatchList with FetchResultMapper and turns it into a NowPromo with NowParser.
 */
package com.peltador.android.now.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.peltador.android.apollo.now.DispatchListQuery
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.now.data.NowPromo
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxObservable

class NowFetcher(private val apolloClient: ApolloClient,
    private val queryExecutor: QueryExecutor,
    private val parser: NowParser = NowParser()) : Fetcher<NowPromo, String> {
    override fun fetch(key: String): Single<NowPromo> =
        queryExecutor.executeQuery {
            // The query always targets one fixed dispatch list, so the key argument has no effect
            // on what is fetched.
            val query = DispatchListQuery(Optional.present("nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0"))
            rxObservable { send(apolloClient.query(query).awaitResponse()) }
                .map(FetchResultMapper)
                .map(parser::parse)
        }

}

private object FetchResultMapper : Function<ApolloResponse<DispatchListQuery.Data>, DispatchListQuery.DispatchList> {
    /**
     * Yields null when the response carries no data.
     */
    override fun apply(it: ApolloResponse<DispatchListQuery.Data>) = it.data?.dispatchList
}
