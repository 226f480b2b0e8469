/*
 * Loads the URI list of the Now dispatch list: fetch runs a DispatchListUrisQuery inside
 * QueryExecutor.executeQuery, emits the awaited Apollo response from rxObservable, extracts its
 * dispatchList with UriListResultMapper and has NowParser reduce it to a List of Strings.
 */
package com.peltador.android.now.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.peltador.android.apollo.now.DispatchListUrisQuery
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.Fetcher
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxObservable

class NowUriListFetcher(private val apolloClient: ApolloClient,
                        private val queryExecutor: QueryExecutor,
                        private val parser: NowParser = NowParser()) : Fetcher<List<String>, String> {
    override fun fetch(key: String): Single<List<String>> =
            queryExecutor.executeQuery {
                // This is the same fixed dispatch-list identifier that NowFetcher uses, and the
                // key parameter is not used in the query.
                val query = DispatchListUrisQuery(Optional.present("nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0"))
                // rxObservable sends exactly one awaited response, so the mapping chain sees one
                // item for each fetch.
                rxObservable { send(apolloClient.query(query).awaitResponse()) }
                        .map(UriListResultMapper)
                        .map(parser::parse)
            }

}

private object UriListResultMapper : Function<ApolloResponse<DispatchListUrisQuery.Data>, DispatchListUrisQuery.DispatchList> {
    /**
     * Yields null when the response has no data.
     */
    override fun apply(it: ApolloResponse<DispatchListUrisQuery.Data>) = it.data?.dispatchList
}
