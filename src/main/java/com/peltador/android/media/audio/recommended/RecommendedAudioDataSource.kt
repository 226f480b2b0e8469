/*
 * Runs a GraphQL query for a personalized list and turns each usable edge into a
 * RemoteRecommendedAudio that pairs an episode wrapper with a map of tag names to values. A
 * response with errors or without data raises DefaultApolloException. Edges with no episode, or
 * whose conversion returns null, are dropped.
 */
package com.peltador.android.media.audio.recommended

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.DefaultApolloException
import com.peltador.android.apolloschema.awaitResponse
import unnamed.RecommendedAudioQuery
import unnamed.RemoteRecommendedAudio
import unnamed.toEpisodeApiWrap

class RecommendedAudioDataSource(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchRecommendedAudio(listUri: String, count: Int): List<RemoteRecommendedAudio> {
        val response = apolloClient.query(
            RecommendedAudioQuery(
                listUri,
                count
            )
        ).awaitResponse()

        // Any GraphQL error fails the whole call, even if partial data came back; the messages are
        // joined with commas.
        if (response.hasErrors()) {
            throw DefaultApolloException(
                "GraphQL errors in RecommendedAudio: ${response.errors?.joinToString { it.message }}"
            )
        }

        val data = response.data ?: throw DefaultApolloException("Empty RecommendedAudio response")

        return data.personalizedList?.items
            ?.mapNotNull { edge ->
                val episodeData = edge?.node?.episode ?: return@mapNotNull null
                // Skipping failed conversions means the result can be shorter than the list's
                // items.
                val episodeApiWrap = episodeData.toEpisodeApiWrap(null, {}) ?: return@mapNotNull null

                // Null tag edges are dropped, a repeated tag name keeps the last value, and
                // missing tags give an empty map.
                val tagNamesMap = edge.tags
                    ?.filterNotNull()
                    ?.associate { tagEdge -> tagEdge.name to tagEdge.value }
                    .orEmpty()

                RemoteRecommendedAudio(episodeApiWrap, tagNamesMap)
            }.orEmpty()
    }
}
