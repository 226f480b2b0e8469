/*
 * Fetches a program for a given id by running a GraphQL home query through the query executor and
 * suspending until its reactive result arrives. It then forwards a header value from the response
 * context to the headers manager before parsing the response data into a program.
 */
package com.peltador.android.features.home

import com.peltador.android.apollo.QueryExecutor
import kotlinx.coroutines.rx2.await
import unnamed.FastlyHeadersManager
import unnamed.OneWebViewHomeProgramParser
import unnamed.OneWebViewHomeQuery
import unnamed.OneWebViewProgram
import unnamed.mh
import unnamed.tz3
import unnamed.yj5

class HomeDataFetcher(
    private val apolloClient: mh,
    private val queryExecutor: QueryExecutor,
    private val oneWebViewHomeProgramParser: OneWebViewHomeProgramParser,
    private val fastlyHeadersManager: FastlyHeadersManager
) {

    /**
     * Suspends the caller until the query finishes, and rethrows any error from the executor or
     * the parser.
     */
    suspend fun fetchData(oneWebViewGraphQLId: String): OneWebViewProgram {
        val response = queryExecutor.executeQuery {
            yj5.c(
                apolloClient.d(
                    OneWebViewHomeQuery(oneWebViewGraphQLId)
                )
            )
        }.await()

        // Pass the value stored under this key in the response's context on to the headers manager
        fastlyHeadersManager.updateHeaders(response.e().a(tz3.e))
        // The headers are updated before parsing runs, so they change even when parsing fails. If
        // the response data is null, the !! throws a NullPointerException.
        return oneWebViewHomeProgramParser
            .parse(response.c()!!)
    }
}
