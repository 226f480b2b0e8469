/*
 * Fetches games data by passing the ad parameters' config, env, origin and viewport as query
 * variables, then runs the response data through the games parser.
 */
package com.peltador.android.ribbon.destinations.games

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import unnamed.AdParams
import unnamed.GamesDataQuery
import unnamed.GamesParser

class GamesAssetFetcher (
    private val apolloClient: ApolloClient,
    private val adParams: AdParams,
    private val gamesParser: GamesParser
) {

    suspend fun downloadGamesData(): Any {

        // data!! throws a NullPointerException when the response has no data. Nothing here catches
        // it, so it reaches the caller.
        return apolloClient.query(
            GamesDataQuery(
                adParams.config,
                adParams.env,
                adParams.origin,
                adParams.viewport
            )
        ).awaitResponse().data!!.let {
            gamesParser.parse(it)
        }

    }

}
