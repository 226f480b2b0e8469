/*
 * Builds the discovery section use case from working parts and checks what the section view model
 * shows: an in-memory Room database, a file-backed section front persister and Statsig local
 * overrides. The section and link lists come from two Statsig overrides, and the recently viewed
 * list comes from a row inserted into the database. The view model loads all of them when it is
 * created. After the database is closed, a forced reload fails but keeps the earlier feed in its
 * error state.
 */
package com.peltador.android.features.discovery.discoverytab

import android.os.Looper
import androidx.room.Room
import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy.FETCH_ALWAYS
import com.peltador.android.features.discovery.discoverytab.data.*
import com.peltador.android.io.DeviceConfig
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.recentlyviewed.repository.HistoryRepository
import com.peltador.android.recentlyviewed.room.AssetDatabase
import com.peltador.android.section.sectionfront.SectionFrontPersister
import com.peltador.android.statsig.override.OverrideType.OBJECT
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.navigation.deeplink.SectionFrontDeepLinkResolver
import com.squareup.moshi.*
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Unconfined
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class DiscoverySectionViewModelTest {
    // Implements interface T with a proxy whose every method returns null, for collaborators that
    // only have to exist.
    private inline fun <reified T> fake() = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("discovery", 0)
    private val clock = object : Clock {}
    // Queries and transactions run inline on the calling thread, so the insert and every read
    // finish before the next line of the test.
    private val db = Room.inMemoryDatabaseBuilder(app, AssetDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    // The .invalid top-level domain is reserved and never resolves, so no request made through
    // this client reaches a server.
    private val apollo = ApolloClient.Builder().serverUrl("https://graphql.invalid/").build()
    /** The section list and links, as the app's own Statsig override link sets them (kept in memory: the scope never runs). */
    private val overrides = StatsigLocalOverrides(fake(), CoroutineScope(Job().apply { cancel() }))
    /** The list asks the persister only whether a front is stored; the JSON form is never read here. */
    private val noJson = object : JsonAdapter<SectionFront>() {
        override fun fromJson(reader: JsonReader) = null
        override fun toJson(writer: JsonWriter, value: SectionFront?) = Unit
    }
    // The links repository and the use case share this one persister.
    private val persister = SectionFrontPersister(PersisterStore(app.filesDir), noJson, Unconfined)
    private val carousels = SectionCarouselsDataFetcher(
        apollo, AssetConverter(), PurchaseState(fake(), DeviceConfig("", "", "", "", "", "", null, "", "")), fake<AssetRetriever>(), DiscoveryCache(clock),
    )
    private val useCase = DiscoverySectionsUseCase(
        Unconfined,
        SectionLinksRepository(SectionFrontDeepLinkResolver(), persister),
        SectionCarouselsRepository(prefs, clock, carousels, app.cacheDir),
        RecentlyViewedManager(db.recentlyViewedDao(), Schedulers.trampoline(), db.assetDao(), HistoryRepository(apollo, db)),
        SectionFrontFilter(),
        persister,
    )

    @After
    fun clearOverrides() = listOf("sections_config", "section_url_links_config").forEach { overrides.clearOverride("android_newsreader.$it") }

    @Test
    fun aFailedReloadKeepsTheLastLoadedFeedBesideTheError() {
        overrides.setOverride("android_newsreader.sections_config", LocalOverride("""{"sections":[{"name":"arts","displayName":"Arts","rank":1}]}""", OBJECT))
        overrides.setOverride("android_newsreader.section_url_links_config", LocalOverride("""{"sectionLinks":[{"name":"games","title":"Games","url":"https://example.com/games"}]}""", OBJECT))
        val read = OffsetDateTime.parse("2026-01-02T03:04:05Z")
        val item = MediaItem("asset://a", "https://example.com/a", "A", null, "", "Article", "world", "", "news", null, read, read, true)
        db.assetDao().insert(item)
        val viewModel = DiscoverySectionViewModel(useCase)
        // Runs the main-thread work queued by the load the view model starts on creation; until
        // this runs, state need not hold the feed.
        shadowOf(Looper.getMainLooper()).idle()
        val links = listOf(SectionLink("arts", "Arts", "newsapp://reader/sf/arts", true, false), SectionLink("games", "Games", "https://example.com/games", false, false))
        // The loaded state is a pair of the feed and null; the same pair must survive the failed
        // reload below.
        val loaded = Feed(links, listOf(item)) to null
        assertEquals(FetchState.Success(loaded), viewModel.state.value)

        // With the database closed, reads from it fail, so the reload below ends in an error.
        db.close()
        viewModel.reloadFeed(FETCH_ALWAYS)
        shadowOf(Looper.getMainLooper()).idle()
        // FetchingError carries the last successful pair as its data rather than dropping it.
        assertEquals(loaded, (viewModel.state.value as FetchState.FetchingError).data)
    }
}
