package com.peltador.android

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.discovery.discoverytab.DiscoveryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.statsig.StatsigNewsParameterStore
import unnamed.ArticleActivityComponent
import com.peltador.android.shows.implementation.ShowsScreen
import com.peltador.android.shows.implementation.ShowsTabViewModel
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import unnamed.LocalOverride
import unnamed.MainTabIntentBuilder
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel
import com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel
import org.junit.Assert.assertFalse
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.node.RootForTest
import android.view.ViewGroup
import android.webkit.WebView
import com.peltador.abtests.CovidTabVariants
import com.peltador.android.abra.LocalAbraManager
import unnamed.RemoteConfigClient
import unnamed.TabFragmentProxy
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.subauth.ui.login.SubauthLoginActivity

/** The launcher's other bottom-nav tabs, each opened on MainActivity with its tab link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TabJobsTest {

    @Before
    fun freshProcessOnADevice() {
        newProcessOnADevice()
        forgetComposeDispatch()
    }

    /**
     * The browse tab, opened with its tab link, lists the sections of the sections config that the Statsig
     * stand-in fetched from the content server when the app started, in the config's rank order; a tap on one opens
     * its front (the section's app link).
     */
    @Test
    fun theBrowseTabListsTheServedSectionsByRankAndOpensOne() = withContent(
        "statsig/initialize.json" to """{"param_stores":{"android_newsreader":{"sections_config":{"ref_type":"static","param_type":"object",""" +
            """"value":{"sections":[{"name":"world","displayName":"World","rank":2},{"name":"arts","displayName":"Arts","rank":1}]}}}}}""",
    ) {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        online()
        idleUntil { StatsigNewsParameterStore.sectionsConfig.hasSections() } // the start's fetch has come
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainTabIntentBuilder(MainActivity::class.java, app).tab("discovery").build()).setup().get()
        fun discovery() = activity.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().single().requireView() as ViewGroup
        fun nodes() = composeNodes(discovery())
        awaitFrames { (discovery().getChildAt(0) as RootForTest).measureAndLayoutForTest(); nodes().withText("World") != null }
        assertTrue(nodes().withText("Arts")!!.boundsInRoot.top < nodes().withText("World")!!.boundsInRoot.top)
        nodes().withText("Arts")!!.click()
        awaitFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val link = shadowOf(activity).nextStartedActivity
        assertEquals("newsapp://reader/sf/arts", link.dataString)
        // The link reaches the app's link screen, which opens the section's front.
        assertEquals(IntentFilterActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val links = Robolectric.buildActivity(IntentFilterActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SectionActivity::class.java.name, shadowOf(links).nextStartedActivity.component?.className)
    }

    /**
     * The you tab, opened with its tab link, greets a signed-out reader (nobody has signed in on the
     * sign-in stand-in) with its sign-in prompt and marks its saved, history, list, shares and newsletter sections loaded
     * and empty, as it never asks the reader's stores without a signed-in reader.
     */
    @Test
    fun theYouTabShowsASignedOutReaderTheSignInPromptAndNoSections() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        val intent = MainTabIntentBuilder(MainActivity::class.java, app).tab("you").build()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun sections() = activity.viewModels().filterIsInstance<UtilityYouTabViewModel>().singleOrNull()?.uiState?.value
            ?.run { listOf(recentlyViewedState, savedArticlesState, onYourListState, articlesSharedState, newslettersState) }
        // The sections' states reach the screen one by one.
        idleUntil { sections()?.none { it is FetchState.Empty } == true }
        assertNull(activity.viewModels().filterIsInstance<YouScreenViewModel>().single().userState.value)
        sections()!!.forEach { assertEquals(FetchState.Success(emptyList<Any>()), it) }
        // Its "Log In or Create Account" opens the sign-in screen, as the menu's log-in does.
        awaitFrames { composeNodes(activity.window.decorView).withText(app.getString(R.string.loginOrCreate)) != null }
        composeNodes(activity.window.decorView).withText(app.getString(R.string.loginOrCreate))!!.click()
        awaitFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(SubauthLoginActivity::class.java.name, login.component?.className)
        assertEquals(RegiInterface.REGI_OVERFLOW.name, login.getStringExtra(SubauthLoginActivity.EXTRA_REGI_INTERFACE))
        Robolectric.buildActivity(SubauthLoginActivity::class.java, login).setup().apply { get().finish() }.destroy()
    }

    /**
     * The discuss tab (switched on through the app's own Statsig override), opened with its tab link, lists
     * the conversation feeds the comments back end publishes (here a local GraphQL server), ordered by rank, and opens
     * on the first of them.
     */
    @Test
    fun theDiscussTabListsThePublishedFeedsByRankAndOpensTheFirst() = withContent(
        "graphql/ListPublishedFeeds.json" to """{"data":{"listPublishedFeeds":{"publishedFeeds":[""" +
            """{"id":"2","pathName":"opinion","rank":2,"activeRevision":{"displayName":"Opinion"}},""" +
            """{"id":"1","pathName":"top","rank":1,"activeRevision":{"displayName":"Top"}}]}}}""",
    ) {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        val overrides = (app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).statsigLocalOverridesProvider.get() as StatsigLocalOverrides
        val key = "android_newsreader.android_community_discuss_tab_enabled"
        overrides.setOverride(key, LocalOverride("true", OverrideType.BOOLEAN))
        try {
            val intent = MainTabIntentBuilder(MainActivity::class.java, app).tab("discuss").build()
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idleUntil { activity.viewModels().filterIsInstance<ConversationsFeedViewModel>().any { it.uiState.value.publishedFeeds.isNotEmpty() } }
            val state = activity.viewModels().filterIsInstance<ConversationsFeedViewModel>().single().uiState.value
            assertEquals(listOf("Top", "Opinion"), state.publishedFeeds.map { it.displayName })
            assertEquals("top", state.currentKey?.path)
        } finally {
            overrides.clearOverride(key) // the overrides outlive the test in this JVM
        }
    }

    /**
     * The shows tab (switched on through the app's own Statsig override), opened with its tab link, leaves its
     * loading state; with the shows back end out of reach (its feed, composition and episodes are GraphQL queries the
     * stand-ins don't answer) it shows its error screen instead of loading for ever.
     */
    @Test
    fun theShowsTabShowsItsErrorScreenWhenTheBackEndCannotBeReached() {
        val previous = System.setProperty("graphql.baseUrl", "http://localhost:1/graphql") // a port nothing listens on
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        val overrides = (app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).statsigLocalOverridesProvider.get() as StatsigLocalOverrides
        val key = "android_newsreader.is_shows_tab_enabled_q2_2026"
        overrides.setOverride(key, LocalOverride("true", OverrideType.BOOLEAN))
        try {
            val intent = MainTabIntentBuilder(MainActivity::class.java, app).tab("shows").build()
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            fun shows() = activity.viewModels().filterIsInstance<ShowsTabViewModel>().singleOrNull()?.uiStateFlow?.value
            idleUntil { shows()?.screen == ShowsScreen.Error }
            assertEquals(ShowsScreen.Error, shows()?.screen)
        } finally {
            overrides.clearOverride(key) // the overrides outlive the test in this JVM
            if (previous == null) System.clearProperty("graphql.baseUrl") else System.setProperty("graphql.baseUrl", previous)
        }
    }

    /**
     * The play tab, opened with its tab link on a device online, shows the games hub's cards from the games
     * configuration (a free and a subscriber game); the reader has no games entitlement (the billing stand-in answers
     * unpaid), so the tab holds them as a non-subscriber's and the subscriber game shows no progress.
     */
    @Test
    fun thePlayTabShowsTheGamesHubCardsToAReaderWithoutAnEntitlement() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        online()
        val intent = MainTabIntentBuilder(MainActivity::class.java, app).tab("play").build()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun play() = activity.viewModels().filterIsInstance<PlayTabViewModel>().singleOrNull()?.state?.value
        idleUntil { play()?.gameDetails?.isNotEmpty() == true }
        val state = play()!!
        assertEquals(listOf("Wordle", "The Crossword"), state.gameDetails.map { it.name })
        assertFalse(state.isUserSubscribed)
        val crossword = state.gameDetails.single { it.card.isSubscriptionRequired }
        assertNull(crossword.details.primaryLine)
        assertEquals("The daily crossword.", crossword.details.fallbackLine)
    }

    /**
     * The browse tab's search, opened from its search bar, sends the query typed in its field to the site search
     * (here a local server at the search.baseUrl setting) and lists the results' headlines.
     */
    @Test
    fun theBrowseTabsSearchSendsTheTypedQueryToTheSiteSearchAndListsTheHeadlines() {
        val queries = mutableListOf<String>()
        fun doc(id: Int, headline: String) = """{"asset_id":"$id","uri":"nyt://article/s$id","headline":{"main":"$headline"},"multimedia":[]}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/svc/add/v1/sitesearch.json") { exchange ->
                synchronized(queries) { queries += exchange.requestURI.query }
                val page = if (exchange.requestURI.query.contains("page=0")) "${doc(1, "Rivers rise")},${doc(2, "Rivers fall")}" else ""
                val body = """{"response":{"meta":{"hits":2},"docs":[$page]}}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("search.baseUrl", "http://127.0.0.1:${server.address.port}/")
        try {
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            online()
            val activity = Robolectric.buildActivity(MainActivity::class.java, MainTabIntentBuilder(MainActivity::class.java, app).tab("discovery").build()).setup().get()
            fun discovery() = activity.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().single().requireView() as ViewGroup
            fun nodes() = composeNodes(discovery())
            awaitFrames { nodes().withText("Search") != null }
            nodes().withText("Search")!!.click()
            awaitFrames { nodes().any { SemanticsActions.SetText in it.config } }
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("rivers"))
            // The list lays its rows out as the screen is measured, as a device's frame does (and the Compose test rule's wait).
            awaitFrames { (discovery().getChildAt(0) as RootForTest).measureAndLayoutForTest(); nodes().withText("Rivers fall") != null }
            assertTrue(nodes().withText("Rivers rise") != null)
            assertTrue(synchronized(queries) { queries.first().contains("q=rivers") })
        } finally {
            System.clearProperty("search.baseUrl")
            server.stop(0)
        }
    }

    /**
     * With the Covid tab's test variant allocated, the older tab set holds the Covid tab, and its screen, opened
     * on a device online, loads the tracker page that the remote config names into its web view.
     */
    @Test
    fun theCovidTabOfTheOlderTabSetLoadsTheConfiguredTrackerPage() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        online()
        val graph = app.generatedComponent() as ArticleActivityComponent.AppComponentImpl
        val url = "https://www.newsreader.example/interactive/2020/us/covid-cases-deaths-tracker.html"
        (graph.remoteConfigClientProvider.get() as RemoteConfigClient).setValue("covid_tab_url", url)
        val visible = CovidTabVariants.COVID_TAB_VISIBLE
        (graph.abraManagerProvider.get() as LocalAbraManager).allocate(CovidTabVariants.testSpec.testName, visible.variantName, visible)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
        val tab = (graph.tabBadgeStoreProvider.get() as TabFragmentProxy).currentTabs().single { it.first == "covid" }.second
        val page = tab.createFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val webView = page.requireView().requireViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The view models of the screen and of its navigation entries, nested hosts included. */
    private fun androidx.lifecycle.ViewModelStoreOwner.viewModels(): List<ViewModel> = viewModelStore.viewModels()
}
