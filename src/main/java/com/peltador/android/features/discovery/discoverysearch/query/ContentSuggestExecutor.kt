/*
 * Fetches suggestions for typed search text through a GraphQL query and classifies them for the
 * search screen. suggest sends the request, maps each edge to a ContentSuggestion and wraps the
 * list or the error in a SuggestResult. invoke then labels each entry through kindOf. No state is
 * kept between calls.
 */
package com.peltador.android.features.discovery.discoverysearch.query

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import java.util.concurrent.CancellationException
import unnamed.ContentSuggestQuery
import unnamed.ContentSuggestion
import com.peltador.android.features.discovery.discoverysearch.SuggestGame
import com.peltador.android.features.discovery.discoverysearch.SuggestSubBrand
import com.peltador.android.features.discovery.discoverysearch.SuggestionKind
import unnamed.Logger
import unnamed.Suggestion
import unnamed.SuggestionMapper

class ContentSuggestExecutor(
    private val client: ApolloClient,
    private val mapper: SuggestionMapper
) {
    suspend fun suggest(query: String): SuggestResult {
        return try {
            val response = client.query(
                ContentSuggestQuery(query, SUGGESTION_LIMIT)
            ).awaitResponse()
            // A missing data, contentSuggest or edges gives Success with an empty list, not
            // Failure. A null hit still yields a suggestion, with a null title and type.
            val edges = response.data
                ?.contentSuggest
                ?.edges
                .orEmpty()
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
            // Rethrown so that coroutine cancellation is not logged and reported as a failed
            // request.
            throw ce
        } catch (throwable: Exception) {
            Logger.logInfoThrowable(throwable)
            // Any other exception is logged and returned, so the caller never sees it thrown.
            SuggestResult.Failure(throwable)
        }
    }

    /**
     * The suggestions for [query] as the search screen lists them, in the server's order: a game or
     * sub-brand hit gets its kind (by the game's title or the content's type), other content hits
     * are direct answers, and hits without content are query suggestions. A failed request gives
     * none.
     */
    suspend operator fun invoke(query: String): List<Suggestion> =
        when (val result = suggest(query)) {
            is SuggestResult.Success -> result.suggestions.map { suggestion ->
                Suggestion(suggestion.displayText, kindOf(suggestion))
            }
            is SuggestResult.Failure -> emptyList()
        }

    /**
     * Checks run in order: a game match wins over a sub-brand, and a sub-brand wins over a plain
     * title. For example, "Wordle" gives Game(WORDLE). "Daily Crossword" becomes DAILY_CROSSWORD
     * and matches no game, so with the type "cooking" it gives SubBrand(COOKING).
     */
    private fun kindOf(suggestion: ContentSuggestion): SuggestionKind {
        val game = SuggestGame.entries.firstOrNull { it.name == suggestion.contentTitle?.trim()?.uppercase()?.replace(' ', '_') }
        val brand = SuggestSubBrand.entries.firstOrNull { it.name.equals(suggestion.contentType?.trim(), ignoreCase = true) }
        return when {
            game != null -> SuggestionKind.Game(game)
            brand != null -> SuggestionKind.SubBrand(brand)
            // Any non-null title counts as a direct answer, even a blank one. Only a null title
            // falls through to Query2.
            suggestion.contentTitle != null -> SuggestionKind.DirectAnswer.INSTANCE
            else -> SuggestionKind.Query2.INSTANCE
        }
    }

    companion object {
        /**
         * Sent with each request alongside the query text.
         */
        private const val SUGGESTION_LIMIT = 10
    }
}
