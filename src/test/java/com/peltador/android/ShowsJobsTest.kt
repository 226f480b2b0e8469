package com.peltador.android

import ContentServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.listen.data.local.db.ListenDatabase
import com.peltador.android.shows.domain.model.AlgoComposition
import com.peltador.android.shows.domain.model.ShowsFeed
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.StatsigLocalOverrides
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import unnamed.ArticleActivityComponent
import unnamed.LocalOverride
import unnamed.MainTabIntentBuilder
import unnamed.ShowEntity

/** The shows tab and its All Shows screen, from the app's start; in a JVM of its own, as each such test class runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShowsJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    private fun graph() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ArticleActivityComponent.AppComponentImpl

    /**
     * The shows tab (on, through the app's own Statsig override), with no feed served, shows the feed it kept from its last
     * fetch; the feed's Browse all shows opens the tab's All Shows screen, which lists the stored shows, and a show's row
     * opens the show's page with its served episodes.
     */
    @Test
    fun theShowsTabsBrowseAllShowsOpensAllShowsListingTheStoredShows() {
        val show = "nyt://legacycollection/show-0"
        withContent("graphql/SingleCollectionWithLatestItems/${ContentServer.fileName(show)}.json" to
            servedShow(show, "The Show", servedEpisode(1, "Low Water", show, "The Show"), servedEpisode(2, "Tugboats at Midnight", show, "The Show"))) {
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            runBlocking {
                (graph().listenDatabaseProvider.get() as ListenDatabase).showDao().insertAll(listOf("The Show", "Another Show")
                    .mapIndexed { i, name -> ShowEntity("nyt://legacycollection/show-$i", name, "", null, "", "", false, i) })
                // The feed as the tab's store kept it from an earlier fetch.
                CachedParallelStore(graph().sharedPreferencesProvider.get() as android.content.SharedPreferences, { System.currentTimeMillis() },
                    graph().provideDiskCacheDir(), "shows_feed", ShowsFeed.serializer(), { _: String -> ShowsFeed(AlgoComposition("c1", emptyList()), emptyList(), emptyList()) })
                    .load(ParallelDownloadStrategy.fromForceRefresh(true), { "shows_tab" }, null).first { it is FetchState.Success }
            }
            (graph().statsigLocalOverridesProvider.get() as StatsigLocalOverrides)
                .setOverride("android_newsreader.is_shows_tab_enabled_q2_2026", LocalOverride("true", OverrideType.BOOLEAN))
            // The tab's screens change on the device's frames: they run only as the test lets the clock go, a frame at a time.
            ShadowChoreographer.setPaused(true)
            val host = Robolectric.buildActivity(MainActivity::class.java, MainTabIntentBuilder(MainActivity::class.java, app).tab("shows").build()).setup().get()
            fun screen() = composeNodes(host.window.decorView)
            awaitFrames { screen().withText("Browse all shows") != null }
            screen().withText("Browse all shows")!!.click()
            awaitFrames { screen().withText("The Show") != null }
            assertTrue(screen().withText("Another Show") != null)

            // A show's row opens its page, which lists the episodes the back end serves for it, newest first.
            generateSequence(screen().withText("The Show")) { it.parent }.first { SemanticsActions.OnClick in it.config }.click()
            awaitFrames { host.window.decorView.layOut(); screen().withText("Low Water") != null }
            val shown = screen().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            assertTrue(shown.toString(), shown.indexOf("Tugboats at Midnight") in 0 until shown.indexOf("Low Water"))
        }
    }
}
