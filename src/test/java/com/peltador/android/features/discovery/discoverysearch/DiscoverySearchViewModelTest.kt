/*
 * Builds DiscoverySearchViewModel on working parts: an in-memory Room database, Apollo with a host
 * that cannot be reached, shared preferences and a local Statsig override. Its first constructor
 * argument records each query the pager is given in looked. The test types or submits text, then
 * advances the main looper by a second so timed work inside the view model has run before looked
 * is checked. Only a query of three or more characters reaches the pager; shorter text, typed or
 * submitted, adds nothing.
 */
package com.peltador.android.features.discovery.discoverysearch

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.features.discovery.discoverysearch.query.*
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.recentlyviewed.repository.HistoryRepository
import com.peltador.android.recentlyviewed.room.AssetDatabase
import com.peltador.android.section.sectionfront.SectionFrontPersister
import com.peltador.android.statsig.override.OverrideType.BOOLEAN
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.android.utils.AppPreferences
import com.peltador.android.online
import com.peltador.android.utils.NetworkStatus
import com.squareup.moshi.*
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Unconfined
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class DiscoverySearchViewModelTest {
    // Interface instance whose every method returns null, used wherever the test supplies nothing
    // of its own.
    private inline fun <reified T> fake() = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("search", 0)
    // Main-thread queries and executors that run tasks in place keep all Room work on the test
    // thread.
    private val db = Room.inMemoryDatabaseBuilder(app, AssetDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    // The host lies in the reserved invalid domain, so no request can reach a server.
    private val apollo = ApolloClient.Builder().serverUrl("https://graphql.invalid/").build()
    private val suggest = "android_newsreader.is_search_content_suggest_enabled"
    /** Content suggest off (the store's default), as the app's own Statsig override link sets it (kept in memory: the scope never runs). */
    private val overrides = StatsigLocalOverrides(fake(), CoroutineScope(Job().apply { cancel() }))
        .apply { setOverride(suggest, LocalOverride("false", BOOLEAN)) }
    /** The search asks the persister only whether a front is stored; the JSON form is never read here. */
    private val noJson = object : JsonAdapter<SectionFront>() {
        override fun fromJson(reader: JsonReader) = null
        override fun toJson(writer: JsonWriter, value: SectionFront?) = Unit
    }
    /** The queries the pager asked result pages for. */
    private val looked = mutableListOf<String>()
    private val viewModel = DiscoverySearchViewModel(
        { query -> looked += query; SearchQuery(fake(), query) },
        ContentSuggestExecutor(apollo, SuggestionMapper()),
        MostPopularRepository(prefs, object : Clock {}, MostPopularExecutor(apollo, AssetConverter(), PurchaseStateProvider(fake())), Unconfined, app.cacheDir),
        NetworkStatus(app),
        prefs,
        FeatureFlags(false, app.resources, AppPreferences(app), { error("unused") }, app, { error("unused") }),
        SectionFrontPersister(PersisterStore(app.filesDir), noJson, Unconfined),
        RecentlyViewedManager(db.recentlyViewedDao(), Schedulers.trampoline(), db.assetDao(), HistoryRepository(apollo, db)),
        app.resources,
    )

    @After
    fun tearDown() = overrides.clearOverride(suggest).also { db.close() }

    // Moves the main looper's clock forward one second and runs everything due in that time.
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aQueryUnderThreeCharactersStartsNoSearchWhetherTypedOrSubmitted() {
        // Online: offline, the search shows its retry state and asks for no page.
        online()
        // searchModels is collected in the view model's own scope before any text is entered.
        viewModel.searchModels.launchIn(viewModel.viewModelScope)
        // Two characters is below the minimum, so the pager is not asked.
        viewModel.onQueryTextChanged("ab")
        pause()
        assertEquals(emptyList<String>(), looked)

        // Three characters is enough, and the pager receives abc once.
        viewModel.onQueryTextChanged("abc")
        pause()
        assertEquals(listOf("abc"), looked)

        // A submitted query is held to the same minimum, so looked still holds only abc.
        viewModel.submitQuery("ab")
        pause()
        assertEquals(listOf("abc"), looked)
    }
}
