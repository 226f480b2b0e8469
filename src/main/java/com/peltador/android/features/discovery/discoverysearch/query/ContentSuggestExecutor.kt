package com.peltador.android.features.discovery.discoverysearch.query

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import java.util.concurrent.CancellationException
import unnamed.ContentSuggestQuery
import unnamed.ContentSuggestion
import unnamed.Logger
import unnamed.SuggestionMapper

class ContentSuggestExecutor(
    private val client: ApolloClient,
    private val mapper: SuggestionMapper
) {
    /**
     * Returns SuggestResult.Failure for any error except cancellation.
     */
    suspend fun suggest(query: String): SuggestResult {
        return try {
            val response = client.query(
                ContentSuggestQuery(query, SUGGESTION_LIMIT)
            ).awaitResponse()
            // Missing data, contentSuggest or edges give an empty Success, not a Failure.
            val edges = response.data
                ?.contentSuggest
                ?.edges
                .orEmpty()
            // A null hit still yields a suggestion, with null title and type.
            SuggestResult.Success(
                edges.map { edge ->
                    edge.hit.let { hit ->
                        ContentSuggestion(
                            hitId = edge.id,
                            displayText = mapper.toDisplayText(hit?.snippet, hit?.content?.title),
                            contentTitle = hit?.content?.title,
                            contentType = hit?.content?.type
                        )
                    }
                }
            )
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation propagates; this catch must stay before
            // Exception, which it extends.
            throw ce
        } catch (throwable: Exception) {
            Logger.logInfoThrowable(throwable)
            SuggestResult.Failure(throwable)
        }
    }

    companion object {
        /**
         * Caps suggestions requested per query at 10.
         */
        private const val SUGGESTION_LIMIT = 10
    }
}
