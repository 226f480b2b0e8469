/*
 * Wires the home use case to a disk cache and Robolectric shared preferences, then checks which
 * result the last emitted state carries. Its Apollo transport answers either a 304 error or fresh
 * program data. A saved cache entry is served when the server fails. A custom preview program id
 * in preferences stops that fallback. A preview's fresh answer is returned without replacing the
 * saved entry.
 */
package com.peltador.android.features.home.domain

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.network.NetworkTransport
import com.peltador.android.api.cms.*
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.coroutinesutils.CoroutineStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy.FETCH_ALWAYS
import com.peltador.android.features.home.data.*
import com.peltador.android.io.Id
import com.peltador.android.latestfeed.feed.FeedStore
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Unconfined
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class HomeUseCaseTest {
    // Implements interface T with a proxy that answers each call from the called method's name
    // alone, ignoring arguments.
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("home", 0)
    // Fixed at epoch second 1000, so fresh entries get exactly that timestamp.
    private val clock = ClockSource(Clock.fixed(Instant.ofEpochSecond(1_000), ZoneOffset.UTC))
    // createChild returns this same fake, so child spans need no setup of their own; every other
    // span method answers null.
    private val span: Span = fake { if (it == "createChild") span else null }

    /** The server's answer: the program's data, or a 304 (the fetcher reports any failed answer as a 408). */
    private var notModified = true
    private val transport = object : NetworkTransport {
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>) = flow {
            // Carries an ApolloHttpException with code 304 in place of data.
            val notModifiedAnswer = ApolloResponse.Builder(request.operation, request.requestUuid).exception(ApolloHttpException(304, emptyList(), null, "Not Modified"))
            emit(if (notModified) notModifiedAnswer.build() else request.operation.parseResponse(Buffer().writeUtf8("""{"data":{"anyWork":{"__typename":"ProgrammingNode",""" +
                """"hybridBody":{"__typename":"HybridDocumentBlock","main":{"__typename":"HybridMainBlock","contents":"<p>fresh</p>"}},"assets":[]}}}""").jsonReader()))
        }
        override fun dispose() = Unit
    }
    private val apollo = ApolloClient.Builder().dispatcher(Unconfined).networkTransport(transport).build()
    private val assets: AssetRetriever = fake { Unit }
    // The feed knows one program, home, whose GraphQL id is program:home.
    private val latest = LatestFeed(programs = mapOf("home" to ProgramMeta("home", "Home", FeedPresentationConfigVersion("1"), oneWebViewGraphQLId = "program:home")))
    // Every call on the store answers with latest.
    private val feed = FeedStore(fake<CoroutineStore<LatestFeed, Id<LatestFeed>>> { latest })
    private val disk = RecordCacheFactory.create(app.cacheDir)
    private val cache = HomeCacheManager(TimestampStore(prefs, clock::nowMillis, "home"), disk, Unconfined, HomeLoadState(), span)
    private val fetcher = HomeDataFetcher(apollo, HomeResponseMapper(), ResponseContextHandler(), HomeLoadState(), span, CacheEvictor {}, prefs)
    private val useCase = HomeUseCase(
        HomeRepository(fetcher, HomeResponseMapper(), clock, assets, Unconfined, span, CoroutineScope(Unconfined)),
        cache, Unconfined, ParamsSource(GraphQLIdRetriever(feed, prefs, app.resources), prefs, app.resources), clock, span, span,
    )

    // Runs a forced fetch and keeps only the last state retrieveData emits.
    private fun fetch() = runBlocking { useCase.retrieveData(FETCH_ALWAYS, null).last() }

    @Test
    fun aFailedAnswerServesTheCacheUnlessThePreviewBypassesItAndAPreviewIsNeverSaved() = runBlocking {
        // save returns the timestamp stored with the entry, which the expected cache hit must
        // match.
        val stored = HomeCacheEntry("<p>cached</p>", cache.save("<p>cached</p>"))
        assertEquals(FetchState.Success(stored), fetch())

        // Turns on a custom program id; with it, the same 304 now ends in an error instead of the
        // cached entry.
        prefs.edit().putBoolean("use_custom_oneWebViewGraphQLId", true).putString("custom_oneWebViewGraphQLId", "program:preview").commit()
        assertEquals(408, ((fetch() as? FetchState.Error)?.error as? NyTimesApolloHttpException)?.code)

        notModified = false
        // The fresh answer comes back stamped with the fixed clock's time.
        assertEquals(FetchState.Success(HomeCacheEntry("<p>fresh</p>", Instant.ofEpochSecond(1_000))), fetch())
        // The custom id is still on, so the fresh answer leaves the saved cache entry untouched.
        assertEquals(stored, cache.load())
    }
}
