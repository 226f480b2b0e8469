/*
 * Runs the user details query, hands the response's HTTP context to the headers manager, then
 * parses the response data.
 */
package com.peltador.android.features.home.data

import com.apollographql.apollo.coroutines.await
import unnamed.FastlyHeadersManager
import unnamed.HttpResponseContext
import unnamed.QueryClient
import unnamed.UserDetailsParser
import unnamed.UserDetailsQuery

class UserDetailsDataFetcher(
    private val apolloClient: QueryClient,
    private val userDetailsParser: UserDetailsParser,
    private val fastlyHeadersManager: FastlyHeadersManager
) {
    suspend fun fetchData() = apolloClient.query(UserDetailsQuery()).await().let {
        // Headers are updated before parsing, so they change even if parsing then fails.
        fastlyHeadersManager.updateHeaders(it.executionContext.get(HttpResponseContext.KEY))
        // A response without data throws a NullPointerException here.
        userDetailsParser.parse(it.data!!)
    }
}
