package com.peltador.android.now.apollo

import com.apollographql.apollo.api.Response
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.Fetcher
import io.reactivex.Single
import io.reactivex.functions.Function
import unnamed.NowUriListQuery
import com.apollographql.apollo.rx2.Rx2Apollo

class NowUriListFetcher(private val apolloClient: com.apollographql.apollo.ApolloClient,
                        private val queryExecutor: QueryExecutor,
                        private val parser: NowParser = NowParser()) : Fetcher<List<String>, String> {
    /**
     * Same flow as NowFetcher, but reduces the response to its uri list, which NowParser turns
     * into a list of strings.
     */
    override fun fetch(key: String): Single<List<String>> =
            queryExecutor.executeQuery {
                val query = NowUriListQuery.builder().promoUri("nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0").build()
                Rx2Apollo
                        .from(apolloClient.query(query))
                        .map(UriListResultMapper)
                        .map(parser::parse)
            }

}

private object UriListResultMapper : Function<Response<NowUriListQuery.Data>, NowUriListQuery.UriList> {
    /**
     * Returns null when the response has no data or no uri list; RxJava 2's map then fails the
     * Single with an error.
     */
    override fun apply(it: Response<NowUriListQuery.Data>) = it.data()?.uriList()
}
