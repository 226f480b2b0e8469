/*
 * Checks that the content-suggest executor turns a GraphQL answer into a success list and a
 * transport failure into a failure result. It uses an Apollo client whose network transport is a
 * local fake. The fake records each operation it runs and parses whatever JSON answer holds at
 * that moment, or throws when answer is null, so each step sets answer before calling suggest.
 */
package com.peltador.android.features.discovery.discoverysearch.query

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.NetworkTransport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContentSuggestQuery
import unnamed.ContentSuggestion
import unnamed.SuggestionMapper

@RunWith(RobolectricTestRunner::class)
class ContentSuggestExecutorTest {
    /**
     * JSON body the fake transport parses for the next request; null makes it throw
     * ApolloNetworkException as an offline network would.
     */
    private var answer: String? = null
    /**
     * Operations sent through the transport, in order and never cleared, so single() below holds
     * only because it runs right after the first call.
     */
    private val asked = mutableListOf<Any>()
    private val transport = object : NetworkTransport {
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>) = flow {
            asked += request.operation
            val json = answer ?: throw ApolloNetworkException("offline")
            emit(request.operation.parseResponse(Buffer().writeUtf8(json).jsonReader(), request.requestUuid))
        }
        override fun dispose() = Unit
    }
    private val apollo = ApolloClient.Builder().dispatcher(Dispatchers.Unconfined).networkTransport(transport).build()
    private val executor = ContentSuggestExecutor(apollo, SuggestionMapper())

    private fun hit(id: String, snippet: String, type: String, headline: String) =
        """{"id":"$id","hit":{"snippet":"$snippet","content":{"__typename":"$type","headline":{"default":"$headline"}}}}"""

    @Test
    fun eachHitBecomesASuggestionAndAFailedRequestIsAFailureNotACrash() = runBlocking {
        // The second edge has a null hit; the executor is expected to keep it as a suggestion with
        // an empty snippet and a null headline and type rather than drop it.
        answer = """{"data":{"contentSuggest":{"edges":[${hit("h1", "mars rover", "Article", "Rover lands")},{"id":"h3","hit":null}]}}}"""
        val found = executor.suggest("mars") as SuggestResult.Success
        assertEquals(ContentSuggestQuery("mars", 10), asked.single())
        assertEquals(
            listOf(
                ContentSuggestion("h1", "mars rover", "Rover lands", "Article"),
                ContentSuggestion("h3", "", null, null),
            ),
            found.suggestions,
        )

        answer = """{"data":{"contentSuggest":null}}"""
        // A null contentSuggest is still a success, with an empty list.
        assertEquals(SuggestResult.Success(emptyList()), executor.suggest("zz"))

        answer = null
        // With answer cleared the transport throws, and suggest hands that exception back inside a
        // Failure instead of throwing it.
        assertTrue((executor.suggest("mars") as SuggestResult.Failure).throwable is ApolloNetworkException)
    }
}
