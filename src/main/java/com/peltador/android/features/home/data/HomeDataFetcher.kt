/*
 * Runs the home GraphQL query and turns its response into a fetch result or a thrown exception.
 * Before each query, the request's id is saved to shared preferences, and cached home query data
 * is evicted when an override request arrives with a new id. Override requests also carry extra
 * HTTP headers. The network call and the response mapping each get their own child trace span. A
 * successful mapping marks the load state as not coming from cache.
 */
package com.peltador.android.features.home.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import java.util.concurrent.CancellationException
import unnamed.CacheEvictor
import unnamed.HomeFetchRequest
import unnamed.HomeFetchResult
import unnamed.HomeLoadState
import unnamed.HomeQuery
import unnamed.HomeResponseMapper
import com.apollographql.apollo.network.http.HttpInfo
import unnamed.ResponseContextHandler
import unnamed.Span

class HomeDataFetcher internal constructor(
    private val apolloClient: ApolloClient,
    private val responseMapper: HomeResponseMapper,
    private val errorHandler: ResponseContextHandler,
    private val cacheFlag: HomeLoadState,
    private val tracer: Span,
    private val cacheEvictor: CacheEvictor,
    private val preferences: SharedPreferences,
) {
    private fun applyRequestOverrides(
        call: ApolloCall<HomeQuery.Data>,
        request: HomeFetchRequest,
    ): ApolloCall<HomeQuery.Data> {
        if (request.hasOverrides()) {
            request.uriOverrides()?.let { call.addHttpHeader("x-nyt-uri-overrides", it) }
            // Any override request bypasses HTTP caching, even when uriOverrides returns null and
            // no override header is added.
            return call.addHttpHeader("Cache-Control", "no-cache")
        }
        return call
    }

    /**
     * The saved id is the one the next call compares against. For example, if the last saved id is
     * "a", an override request with id "b" evicts and then stores "b". A plain request with any id
     * never evicts, but it still overwrites the stored id.
     */
    private fun persistEffectiveId(request: HomeFetchRequest) {
        val last = preferences.getString("home_last_effective_graphql_id", null)
        if (request.hasOverrides() && last != request.graphqlId()) {
            // An override request with a new id must not reuse cached home query data
            cacheEvictor.evict(setOf("OneWebViewHomeQuery"))
        }
        preferences.edit { putString("home_last_effective_graphql_id", request.graphqlId()) }
    }

    suspend fun fetch(graphqlId: String): HomeFetchResult = fetchData(HomeFetchRequest(graphqlId))

    private suspend fun fetchData(request: HomeFetchRequest): HomeFetchResult {
        // Eviction happens before the query, so the new request cannot be answered from the
        // evicted data.
        persistEffectiveId(request)
        val fetchSpan = tracer.createChild("Fetch")
        fetchSpan.start(false)
        val resp = try {
            val fetchResponse =
                applyRequestOverrides(
                    apolloClient.query(HomeQuery(request.graphqlId())),
                    request,
                ).execute()
            fetchResponse
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            fetchSpan.error(e)
            throw e
        } finally {
            fetchSpan.end()
        }

        // Both GraphQL errors and a transport exception send the response to the failure branch.
        val result: Result<HomeFetchResult> = if (!resp.hasErrors() && resp.exception == null) {
            errorHandler.handle(resp.executionContext[HttpInfo])
            resp.data?.let { data ->
                val parsingSpan = tracer.createChild("Parsing")
                parsingSpan.start(false)
                val mapped = try {
                    responseMapper.map(data)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    parsingSpan.error(e)
                    throw e
                } finally {
                    parsingSpan.end()
                }
                cacheFlag.setLoadedFromCache(false)
                Result.success(mapped)
            } ?: Result.failure(NyTimesApolloHttpException(400, "Resource not found"))
        } else {
            // GraphQL error messages are joined with commas. If there are none, the exception
            // message is used, and failing that an empty string, all reported with code 408.
            val messages = resp.errors?.joinToString { it.message } ?: resp.exception?.message ?: ""
            Result.failure(NyTimesApolloHttpException(408, messages))
        }
        // Either the mapped result is returned, or the stored exception is thrown to the caller.
        return result.getOrThrow()
    }

    companion object
}
