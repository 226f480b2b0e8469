package com.peltador.android

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.browse.searchlegacy.SearchActivity
import com.peltador.android.dailyfive.channelsui.ChannelsActivity
import com.peltador.android.comments.CommentsActivity
import com.peltador.android.navigation.factory.IntentBuilder
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.SearchView
import unnamed.ArticleActivityComponent
import unnamed.TabFragmentProxy
import com.peltador.android.api.cms.SectionMeta
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.preference.PreferenceManager
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontItem
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.ribbon.destinations.cooking.CookingViewModel
import com.peltador.android.ribbon.destinations.cooking.CookingEvent
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.android.fragment.WebViewFragment
import com.peltador.android.gateway.GatewayFragmentCard
import com.peltador.android.navigation.factory.SectionIntentFactory
import com.peltador.android.navigation.factory.WebActivityIntentFactory
import com.peltador.android.sectionfront.SectionFrontFragment
import com.peltador.subauth.ui.login.SubauthLoginActivity
import ContentServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.MainTabIntentBuilder
import com.peltador.android.subauth.util.RegiInterface
import unnamed.SingleArticleActivityNavigator
import com.peltador.android.sectionsui.ui.SectionsFragment

/** Reading: the article, the section front and links, from the app's own Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReadingJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    /** A section's screen, opened by its intent factory, lists the headlines of the front the content server serves for it. */
    @Test
    fun aSectionOpensItsFrontUnderItsTitle() = withServedFront("world") {
        val intent = SectionIntentFactory.sectionIntent(RuntimeEnvironment.getApplication(), SectionMeta(displayName = "World", name = "world"), "menu")
        val activity = Robolectric.buildActivity(SectionActivity::class.java, intent).setup().get()
        assertEquals("World", activity.title)
        assertEquals(listOf("Rivers rise", "Rivers fall"), headlines(activity))
    }

    /** A section's link (its web address, or an app link in each of the app's schemes) reaches the app and opens the section screen on its served front. */
    @Test
    fun aSectionsLinkOpensTheSectionScreenOnItsFront() = withServedFront("travel") {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        for (link in listOf("https://www.newsreader.example/section/travel", "nyt://section/travel", "nytimes://reader/sf/travel", "newsapp://reader/sf/travel")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(link, IntentFilterActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
            val links = Robolectric.buildActivity(IntentFilterActivity::class.java, view).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val section = Robolectric.buildActivity(SectionActivity::class.java, shadowOf(links).nextStartedActivity).setup().get()
            assertEquals(link, listOf("Rivers rise", "Rivers fall"), headlines(section))
        }
    }

    /** Runs [test] online, with the content back end serving the front of the section [name]: two promos. */
    private fun withServedFront(name: String, test: () -> Unit) {
        fun promo(id: Int, headline: String) = """{"asset":{"__typename":"Promo","uri":"nyt://promo/$id","url":"https://www.newsreader.example/p$id.html","type":"promo",""" +
            """"promotionalHeadline":"$headline","sourceId":"$id"}}"""
        withContent("graphql/PromoModule/$name" to """{"data":{"legacyCollection":{"__typename":"LegacyCollection","header":"$name","longDescription":"",""" +
            """"groupings":[{"containers":[{"__typename":"LegacyCollectionContainer","relations":[${promo(1, "Rivers rise")},${promo(2, "Rivers fall")}]}]}]}}}""") {
            online()
            test()
        }
    }

    /** The headlines [activity]'s section front lists, once it lists two. */
    private fun headlines(activity: SectionActivity): List<String> {
        val front = activity.supportFragmentManager.findFragmentById(R.id.container) as SectionFrontFragment
        val list = front.requireView().requireViewById<RecyclerView>(R.id.sectionFrontRecyclerView)
        fun headlines() = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.row_sf_headline).text.toString() }
        awaitMain { headlines().size == 2 }
        return headlines()
    }

    /** A site link from outside opens the article screen on the article's page, as its card does; an app link opens its tab. */
    @Test
    fun aLinkFromOutsideOpensTheArticleScreenOrTheMainScreensTab() = withServedArticle { article ->
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FreshInstallLaunch", false).commit()
        fun opened(link: String): Intent {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val activity = Robolectric.buildActivity(IntentFilterActivity::class.java, view).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity
        }
        val toArticle = opened(article)
        assertEquals(SingleArticleActivity::class.java.name, toArticle.component?.className)
        val screen = Robolectric.buildActivity(SingleArticleActivity::class.java, toArticle).setup().get()
        fun page() = (screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment)?.hybridWebView
        awaitMain { page()?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(shadowOf(page()).lastLoadDataWithBaseURL.data.contains("<h1>A story</h1>"))
        val toTab = opened("nytimes://play")
        assertEquals(MainActivity::class.java.name, toTab.component?.className)
        assertEquals("play", toTab.getStringExtra(MainTabIntentBuilder.EXTRA_TAB))
    }

    @Test
    fun aMagicLinkWhoseSignInFailsStillOpensItsArticle() {
        val link = "https://www.newsreader.example/2026/12/16/world/a-story.html?code=expired&state=s1"
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FreshInstallLaunch", false).commit()
        val activity = Robolectric.buildActivity(IntentFilterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The sign-in answers on a background thread; the link goes on from the main thread after it.
        val deadline = System.currentTimeMillis() + 60_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SingleArticleActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL))
    }

    /**
     * An article card's intent opens the article screen on its page, which shows the article's hybrid body as the
     * asset retriever has it from the content back end; the article is metered and the meter (its stand-in refuses every
     * view) keeps it behind the gateway, whose card the page shows.
     */
    @Test
    fun anArticleShowsItsBodyUnderTheMetersGateway() = withServedArticle { url ->
        val intent = SingleArticleActivityNavigator().createUrlIntent(RuntimeEnvironment.getApplication(), url, "section front", false, false, "nyt://article/a1")
        val activity = Robolectric.buildActivity(SingleArticleActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        fun gate() = page.childFragmentManager.findFragmentById(R.id.paywallContainer) as? GatewayFragmentCard
        awaitMain { gate() != null && shadowOf(page.hybridWebView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(page.hybridWebView).lastLoadDataWithBaseURL.data.contains("<h1>A story</h1>"))
        assertEquals(url, gate()?.assetUrl)
    }

    /** An article screen opened by its web address alone and turned while the address's asset is looked up shows the article's body. */
    @Test
    fun anArticleByItsAddressTurnedWhileItsAssetIsLookedUpShowsItsBody() = withServedArticle { url ->
        val intent = SingleArticleActivityNavigator().createUrlIntent(RuntimeEnvironment.getApplication(), url, "section front", false, false, null)
        val screen = Robolectric.buildActivity(SingleArticleActivity::class.java, intent).setup()
        screen.recreate()
        fun page() = (screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment)?.hybridWebView
        awaitMain { page()?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(shadowOf(page()).lastLoadDataWithBaseURL.data.contains("<h1>A story</h1>"))
    }

    /**
     * The article menu's Save goes to the app's save for the open article; nobody is signed in, so the save
     * first asks the reader to log in on the save prompt.
     */
    @Test
    fun savingAnOpenArticleAsksASignedOutReaderToLogIn() = withServedArticle { url ->
        val activity = articleWithItsMenu(url)
        shadowOf(activity).clickMenuItem(R.id.action_save)
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(SubauthLoginActivity::class.java.name, login.component?.className)
        assertEquals(RegiInterface.REGI_SAVE_PROMPT.name, login.getStringExtra(SubauthLoginActivity.EXTRA_REGI_INTERFACE))
        Robolectric.buildActivity(SubauthLoginActivity::class.java, login).setup().apply { get().finish() }.destroy()
    }

    /** The article menu's Share offers the open article's address through the system's share chooser. */
    @Test
    fun sharingAnOpenArticleOffersItsAddressOnTheSystemChooser() = withServedArticle { url ->
        val activity = articleWithItsMenu(url)
        shadowOf(activity).clickMenuItem(R.id.action_share)
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))
    }

    /** The article menu's Text size opens the font-size dialog; the size picked there becomes the app's stored text size and the open page gets its config again. */
    @Test
    fun theTextSizeOfAnOpenArticleStoresTheSizePickedOnItsDialog() = withServedArticle { url ->
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        val activity = articleWithItsMenu(url)
        val page = shadowOf((activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment).hybridWebView)
        awaitMain { page.lastLoadDataWithBaseURL != null }
        val before = page.lastEvaluatedJavascript
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_font_resize))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val rows = dialog.listView.adapter.run { (0 until count).map { getItem(it).toString() } }
        assertTrue(dialog.isShowing)
        assertEquals(NytFontSize.entries.map { app.getString(it.nameRes) }, rows)
        dialog.listView.performItemClick(null, NytFontSize.entries.indexOf(NytFontSize.JUMBO), 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NytFontSize.JUMBO.breakpoint, PreferenceManager.getDefaultSharedPreferences(app).getInt("com.peltador.font.resize.font_scale_choice", -1))
        awaitMain { page.lastEvaluatedJavascript != before }
        assertTrue(page.lastEvaluatedJavascript.orEmpty().startsWith("window.hybridConfig = {"))
    }

    /** An article's app link the article's page hands to the app through its bridge (the openUrl command) opens in the article screen. */
    @Test
    fun anAppLinkTheArticlePageHandsToTheAppOpensInTheApp() = withServedArticle { url ->
        online()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FreshInstallLaunch", false).commit()
        val activity = articleWithItsMenu(url)
        val view = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment).hybridWebView
        awaitMain { shadowOf(view).getJavascriptInterface("AndroidNativeInterface") != null }
        val bridge = shadowOf(view).getJavascriptInterface("AndroidNativeInterface")
        val link = "nyt://article/a2"
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"id":1,"command":"openUrl","arguments":{"url":"$link"}}""")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SingleArticleActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URI))
    }

    /** An open article's comments control (its menu's comments entry, online) opens the comments screen for that article. */
    @Test
    fun theCommentsControlOfAnOpenArticleOpensItsCommentsScreen() = withServedArticle { url ->
        online()
        val activity = articleWithItsMenu(url)
        shadowOf(activity).clickMenuItem(R.id.action_comments)
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val comments = shadowOf(activity).nextStartedActivity
        assertEquals(CommentsActivity::class.java.name, comments.component?.className)
        assertEquals("nyt://article/a1", comments.getStringExtra(IntentBuilder.EXTRA_ASSET_URI))
    }

    /** The article menu shows no Offers or Download (nothing gives them work); its Help opens the help screen, its Search the search screen. */
    @Test
    fun theArticleMenusHelpAndSearchOpenTheirScreens() = withServedArticle { url ->
        val activity = articleWithItsMenu(url)
        val menu = shadowOf(activity).optionsMenu
        assertEquals(listOf(false, false), listOf(R.id.action_promo, R.id.action_download).map { menu.findItem(it).isVisible })
        for ((id, screen) in listOf(R.id.action_help to com.peltador.android.activity.HelpActivity::class.java, R.id.action_search to SearchActivity::class.java)) {
            shadowOf(activity).clickMenuItem(id)
            awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    /** Opens the article at [url] as its card does and prepares the menu once the page has the article. */
    private fun articleWithItsMenu(url: String): SingleArticleActivity {
        val intent = SingleArticleActivityNavigator().createUrlIntent(RuntimeEnvironment.getApplication(), url, "section front", false, false, "nyt://article/a1")
        val activity = Robolectric.buildActivity(SingleArticleActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        awaitMain { page.menuManager.asset != null }
        activity.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs [test] with the content back end serving one metered hybrid article (its body [contents]) at the url it is given. */
    private fun withServedArticle(contents: String = "<h1>A story</h1>", test: (String) -> Unit) {
        val url = "https://www.newsreader.example/2026/12/16/world/a-story.html"
        val asset = """{"uri":"nyt://article/a1","assetType":"article","title":"A story","url":"$url","meterAccessType":"metered","isCommentsEnabled":true,""" +
            """"article":{"isHybrid":true,"hybridContent":{"contents":"<html><body>$contents</body></html>"}}}"""
        withContent("assets/${ContentServer.fileName(url)}.json" to asset) { test(url) }
    }

    /** Lets the main looper and real time run until [done], for at most a minute. */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * A web page's intent (as the app's web navigator makes it) opens the web screen, which loads the page online;
     * its menu's Share offers the page's address on the system chooser, and its Help opens the help screen.
     */
    @Test
    fun aWebPageOpensInTheAppsWebScreenWhoseMenuSharesItAndOpensHelp() {
        val page = "https://www.newsreader.example/help/contact.html"
        online()
        val intent = WebActivityIntentFactory.create(RuntimeEnvironment.getApplication(), page)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment
        assertEquals(page, shadowOf(fragment.hybridWebView).lastLoadedUrl)
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(page))
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_help))
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val help = shadowOf(activity).nextStartedActivity
        assertEquals(com.peltador.android.activity.HelpActivity::class.java.name, help.resolveActivity(activity.packageManager)?.className)
    }

    /** The device has an internet connection. */
    /** A cooking link tapped on an in-app web page hands off to the cooking app when the device has it. */
    @Test
    fun aCookingLinkOnAWebPageOpensTheInstalledCookingApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HandoffSource.Cooking.packageName })
        val web = Robolectric.buildActivity(WebActivity::class.java, WebActivityIntentFactory.create(app, "https://www.newsreader.example/help/")).setup().get()
        val page = (web.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment).hybridWebView!!
        val recipe = "https://cooking.newsreader.example/recipes/1-bread"
        assertEquals(true, shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, recipe))
        val handoff = shadowOf(web).nextStartedActivity
        assertEquals(HandoffSource.Cooking.packageName, handoff.`package`)
        assertEquals(recipe, handoff.dataString)
    }

    /**
     * The channels screen lists the channels the GraphQL server answers under their category, each with its follow state (the
     * reader follows one); following another asks a signed-out reader to sign in; one who leaves the sign-in screen
     * stays signed out, so no follow request reaches the server and the reader is told the sign-in failed.
     */
    @Test
    fun theChannelsScreenListsTheServedChannelsAndFollowingNeedsASignIn() = withContent(
        "graphql/ForYouChannelList.json" to """{"data":{"categoriesOfChannels":[{"name":"News","channels":[""" +
            """{"uri":"nyt://channel/politics","name":"Politics","description":"Campaigns and Congress"},""" +
            """{"uri":"nyt://channel/climate","name":"Climate","description":"The warming world"}]}]}}""",
        "graphql/DailyFiveFollowStatus.json" to """{"data":{"followStatus":[{"uri":"nyt://channel/climate","following":true}]}}""",
    ) { server ->
        val activity = Robolectric.buildActivity(ChannelsActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.channels_list)
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.channel_title)?.text == name }
        awaitMain { row("Politics") != null && row("Climate")?.findViewById<ToggleButton>(R.id.daily_five_item_follow_button)?.isChecked == true }
        val politics = row("Politics")!!
        assertTrue((0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text == "News" })
        assertEquals(false, politics.requireViewById<ToggleButton>(R.id.daily_five_item_follow_button).isChecked)
        politics.performClick()
        // The sign-in screen opens; the reader leaves it signed out.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(SubauthLoginActivity::class.java.name, login.component?.className)
        Robolectric.buildActivity(SubauthLoginActivity::class.java, login).setup().apply { get().finish() }.destroy()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.channels_login_error), ShadowToast.getTextOfLatestToast())
        assertEquals(false, politics.requireViewById<ToggleButton>(R.id.daily_five_item_follow_button).isChecked)
        assertTrue(server.log().none { "Bulk_follow_status_request" in it })
    }

    /**
     * The daily five: the tab set's daily five tab shows the reader's daily five, a row for each text of the
     * feed the GraphQL server answers (its salutation and its article); its toolbar's channels action opens the
     * channels screen.
     */
    @Test
    fun theDailyFiveTabListsTheServedFeedAndItsChannelsActionOpensTheChannelsScreen() {
        val feed = """{"data":{"dailyFiveFeed":[{"__typename":"DailyFiveSalutation","headline":"Good morning","summary":"Five for today."},""" +
            """{"__typename":"DailyFiveArticle","asset":{"node":{"__typename":"Article","uri":"nyt://article/d1","url":"https://www.newsreader.example/d1.html",""" +
            """"headline":"The first story","summary":"About it.","lastModified":"2026-12-16T10:00:00Z"}}}]}}"""
        withContent("graphql/DailyFiveFeed.json" to feed, "graphql/DailyFiveFollowStatus.json" to """{"data":{"followStatus":[]}}""") {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FreshInstallLaunch", false).commit()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val graph = (RuntimeEnvironment.getApplication() as NYTApplication).generatedComponent() as ArticleActivityComponent.AppComponentImpl
            val tab = (graph.tabBadgeStoreProvider.get() as TabFragmentProxy).currentTabs().single { it.first == "dailyFive" }.second
            val page = tab.createFragment()
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val list = page.requireView().requireViewById<android.view.ViewGroup>(R.id.main_content).getChildAt(0) as RecyclerView
            fun texts() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
            awaitMain { "The first story" in texts() }
            assertEquals(listOf("Good morning", "Five for today.", "The first story"), texts())
            shadowOf(main).nextStartedActivity
            page.requireView().requireViewById<Toolbar>(R.id.toolbar).menu.run { performIdentifierAction(getItem(0).itemId, 0) }
            assertEquals(ChannelsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    /**
     * A reader without the cooking app who taps the cooking panel's footer is sent to the app's Play Store page;
     * a recipe card's tap opens the recipe's page in the app's web screen.
     */
    @Test
    fun theCookingPanelsFooterOpensTheCookingAppsStorePageWhenItIsNotInstalled() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cooking = ViewModelProvider(main)[CookingViewModel::class.java]
        cooking.onFooterClick(UserPanel(panelId = "cooking", panelType = "cooking", displayName = "Cooking", rank = 2), main)
        val store = shadowOf(app).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${HandoffSource.Cooking.packageName}", store.dataString)
        // A recipe card's tap: its link goes through the app's link screen to the recipe's page in the web screen.
        online()
        val recipe = "https://cooking.newsreader.example/recipes/2048-saffron-rice"
        cooking.onCookingEvent(main, UserPanel(panelId = "cooking", panelType = "cooking", displayName = "Cooking", rank = 2), CookingEvent(recipe, null, 0, "Recipes", 0))
        Robolectric.buildActivity(IntentFilterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(recipe, shadowOf((web.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment).hybridWebView).lastLoadedUrl)
    }

    /**
     * An article whose body holds an AR embed shows it over the page's AR view, and the embed's commands (its
     * script's NYTAND.enqueue) go to the app's AR processor and on to the AR view's presenter, whose answer comes back to
     * the page: this machine has no AR support, as a device without ARCore, so initializeAr is refused as such.
     */
    @Test
    fun anArEmbedInAnArticleReachesTheArProcessorOverThePagesArView() = withServedArticle(
        "<div class='ar-embed'><script>NYTAND.enqueue(JSON.stringify({id: 7, type: 'initializeAr'}))</script></div>"
    ) { url ->
        val intent = SingleArticleActivityNavigator().createUrlIntent(RuntimeEnvironment.getApplication(), url, "section front", false, false, "nyt://article/a1")
        val activity = Robolectric.buildActivity(SingleArticleActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        val web = shadowOf(page.hybridWebView)
        awaitMain { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("NYTAND.enqueue"))
        assertTrue(page.arView!!.isShown)
        val embedsBridge = web.getJavascriptInterface("NYTAND")
        embedsBridge.javaClass.getMethod("enqueue", String::class.java).apply { isAccessible = true }
            .invoke(embedsBridge, """{"id":7,"type":"initializeAr"}""")
        awaitMain { web.lastEvaluatedJavascript.orEmpty().startsWith("NYTG.onCommandResult") }
        assertEquals("""NYTG.onCommandResult({"id":7,"success":false,"error":"platformDoesNotSupportAR"});""", web.lastEvaluatedJavascript)
    }
    /**
     * The article's page asks for the action sheet of a story it links to (its bridge's showBottomSheetActions);
     * the sheet comes up over the article with the rows it was given, and its comments row opens that story.
     */
    @Test
    fun theActionSheetThePageAsksForShowsItsRowsAndItsCommentsRowOpensTheStory() = withServedArticle { url ->
        forgetComposeDispatch()
        val activity = articleWithItsMenu(url)
        val view = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment).hybridWebView
        awaitMain { shadowOf(view).getJavascriptInterface("AndroidNativeInterface") != null }
        val bridge = shadowOf(view).getJavascriptInterface("AndroidNativeInterface")
        val story = "https://www.newsreader.example/2026/12/16/world/another-story.html"
        val sheet = """{"url":"$story","uri":"nyt://article/a2","headline":"Another story","groups":[{"actions":[""" +
            """{"share":{"url":"$story"}},{"comments":{"text":"Read 12 comments","totalComments":12}}]}]}"""
        val message = org.json.JSONObject().put("id", 2).put("command", "showBottomSheetActions")
            .put("arguments", org.json.JSONObject().put("data", sheet))
        // The sheet slides up on the device's frames: they run only as the test lets the clock go, a frame at a time.
        ShadowChoreographer.setPaused(true)
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, message.toString())
        fun sheet() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { composeNodes(it.window!!.decorView) }
        awaitFrames { sheet().withText("Read 12 comments") != null }
        assertTrue(sheet().withText("Share") != null)
        sheet().withText("Read 12 comments")!!.click()
        awaitFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SingleArticleActivity::class.java.name, opened.component?.className)
        assertEquals(story, opened.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL))
    }

    /**
     * The legacy search screen, opened by its intent factory, with a query typed and
     * submitted in its search field: the query goes to the site search at the search.baseUrl setting, and the screen lists the results' headlines.
     */
    @Test
    fun theSearchScreenSendsItsQueryToTheSiteSearchAndListsTheHeadlines() {
        fun doc(id: Int, headline: String) = """{"asset_id":"$id","uri":"nyt://article/s$id","headline":{"main":"$headline"},"lead_paragraph":"Summary $id","multimedia":[]}"""
        withContent("svc/add/v1/sitesearch.json" to """{"response":{"meta":{"hits":2},"docs":[${doc(1, "Rivers rise")},${doc(2, "Rivers fall")}]}}""") { server ->
            online()
            val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
            activity.requireViewById<SearchView>(R.id.search).setQuery("rivers", true)
            val list = activity.requireViewById<RecyclerView>(R.id.search_list)
            fun headlines() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.row_search_headline)?.text?.toString() }
            awaitMain { headlines().size == 2 }
            assertEquals(listOf("Rivers rise", "Rivers fall"), headlines())
            assertTrue(server.log().single { "sitesearch" in it }.contains("q=rivers"))
            // Each row's headline and summary have places of their own, and the list stands below the header.
            fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            val row = list.getChildAt(0)
            assertFalse(Rect.intersects(rect(row.requireViewById<View>(R.id.row_search_headline)), rect(row.requireViewById<View>(R.id.row_search_summary))))
            assertTrue(rect(list).top >= rect(activity.requireViewById(R.id.header_container)).bottom)
        }
    }

    /** The legacy search screen sends a search-submit event, with its term, for each new term submitted on it, not only the first. */
    @Test
    fun theSearchScreenSendsASubmitEventForEachNewTerm() {
        withContent("svc/add/v1/sitesearch.json" to """{"response":{"meta":{"hits":0},"docs":[]}}""") {
            online()
            val before = com.peltador.android.eventtracker.EventTracker.bufferedEvents().map { it.eventId }.toSet()
            val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
            activity.requireViewById<SearchView>(R.id.search).setQuery("rivers", true)
            activity.requireViewById<SearchView>(R.id.search).setQuery("lakes", true)
            val submits = com.peltador.android.eventtracker.EventTracker.bufferedEvents().filter { it.eventId !in before && it.subject == "searchSubmit" }
            assertEquals(listOf("rivers", "lakes"), submits.map { ((it.data["search"] as Map<*, *>)["term"] as Map<*, *>)["value"] })
        }
    }

    /** The legacy search screen stays online when the device moves from cellular to Wi-Fi: the cellular network goes while Wi-Fi stays. */
    @Test
    fun theSearchScreenStaysOnlineWhenOneNetworkGoesWhileAnotherStays() {
        online()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app)).setup().get()
        // The system calls the screen's network callback as the networks come and go.
        val callback = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).networkCallbacks
            .filterIsInstance<com.peltador.android.browse.searchlegacy.connection.ConnectivityCallback>().single()
        val (cellular, wifi) = org.robolectric.shadows.ShadowNetwork.newInstance(100) to org.robolectric.shadows.ShadowNetwork.newInstance(101)
        callback.onAvailable(cellular)
        callback.onAvailable(wifi)
        callback.onLost(cellular)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.search_empty), activity.requireViewById<TextView>(R.id.no_results_verbiage).text.toString())
    }

    /** The legacy search screen's load more (its list's pager) asks the site search for the page after the last one each time. */
    @Test
    fun theSearchScreensLoadMoreAsksForTheNextPageEachTime() {
        val doc = """{"asset_id":"1","uri":"nyt://article/s1","headline":{"main":"Rivers rise"},"lead_paragraph":"Summary 1","multimedia":[]}"""
        withContent("svc/add/v1/sitesearch.json" to """{"response":{"meta":{"hits":30},"docs":[$doc]}}""") { server ->
            online()
            val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
            activity.requireViewById<SearchView>(R.id.search).setQuery("rivers", true)
            val list = activity.requireViewById<RecyclerView>(R.id.search_list)
            awaitMain { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.row_search_headline) != null } }
            repeat(2) {
                // As the list's scroll listener does: the next page only once no page is loading.
                assertFalse(activity.isLoading)
                activity.loadNextPage()
                awaitMain { !activity.isLoading }
            }
            val pages = server.log().filter { "sitesearch" in it }.map { Regex("[?&]page=(\\d+)").find(it)?.groupValues?.get(1) }
            assertEquals(listOf("0", "1", "2"), pages)
        }
    }

    /** The legacy search's suggestions give each short query an empty cursor of its own, so one a caller has closed is not handed out again. */
    @Test
    fun theSearchSuggestionsGiveEachShortQueryACursorOfItsOwn() {
        val provider = Robolectric.setupContentProvider(com.peltador.android.browse.searchlegacy.SuggestionProvider::class.java)
        val uri = Uri.parse("content://com.peltador.android.browse.searchlegacy.SuggestionProvider/search_suggest_query/a")
        provider.query(uri, null, null, null, null)!!.close()
        val next = provider.query(uri, null, null, null, null)!!
        assertFalse(next.isClosed)
        assertEquals(0, next.count)
    }

    /**
     * The ribbon's Today panel loads the home page (the hybrid body of the program the latest feed names, as the
     * home query brings it) into its web view; a section panel loads its front (a legacy collection the GraphQL server
     * answers), which the store keeps as JSON and reads back with its assets (the app's Moshi), and lists the front's
     * promos by their headlines, in the front's order.
     */
    @Test
    fun theRibbonsTodayPanelShowsTheHomePageAndItsSectionPanelTheAssetsOfItsServedFront() {
        fun promo(id: Int, headline: String) = """{"asset":{"__typename":"Promo","uri":"nyt://promo/$id","url":"https://www.newsreader.example/p$id.html","type":"promo",""" +
            """"promotionalHeadline":"$headline","sourceId":"$id"}}"""
        withContent(
            "graphql/GetUserPanels.json" to """{"data":{"userPanels":[{"__typename":"UserPanel","panelId":"today","panelType":"NATIVE","displayName":"Today",""" +
                """"config":{"__typename":"NativePanel","usesFailoverQuery":false,"promoModuleConfiguration":null},""" +
                """"analytics":{"__typename":"PanelAnalytics","et2name":"today","eventAsset":null,"panelSource":null,"extras":[]}},""" +
                """{"__typename":"UserPanel","panelId":"books","panelType":"SECTION","displayName":"Books",""" +
                """"deeplinkAliases":[],"config":{"__typename":"SectionPanel","uri":"nyt://legacycollection/books"},""" +
                """"analytics":{"__typename":"PanelAnalytics","et2name":"books","eventAsset":null,"panelSource":null,"extras":[]}}]}}""",
            "graphql/PromoModule.json" to """{"data":{"legacyCollection":{"__typename":"LegacyCollection","header":"Books","longDescription":"",""" +
                """"groupings":[{"containers":[{"__typename":"LegacyCollectionContainer","relations":[${promo(1, "A novel")},${promo(2, "A memoir")}]}]}]}}}""",
            "latestfeed.json" to """{"programs":{"home":{"programId":"home","title":"Home","feedPresentationConfig":{"v1":"1"},"oneWebViewGraphQLId":"nyt://program/home-17"}}}""",
            "graphql/OneWebViewHomeQuery.json" to """{"data":{"anyWork":{"__typename":"ProgrammingNode","hybridBody":{"__typename":"HybridDocumentBlock",""" +
                """"main":{"__typename":"HybridMainBlock","contents":"<html><body><h1>Morning briefing 17</h1></body></html>"}},""" +
                """"assets":[{"__typename":"Article","uri":"nyt://article/h1","lastModified":"2026-12-17T08:00:00Z","hybridLastModified":null}]}}}""",
        ) {
            online()
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            // The panel's loading shows on the device's frames: they run only as the test lets the clock go, a frame at a time.
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            fun front() = activity.viewModelStore.let { store -> store.keys().mapNotNull { store[it] } }.flatMap { vm ->
                val stores = vm.javaClass.declaredFields.firstOrNull { Map::class.java.isAssignableFrom(it.type) }
                    ?.apply { isAccessible = true }?.get(vm) as? Map<*, *>
                stores.orEmpty().values.filterIsInstance<ViewModelStore>().flatMap { s -> s.keys().mapNotNull { s[it] } }
            }.filterIsInstance<SectionFrontViewModel>().firstOrNull()?.state?.value?.data
            awaitFrames { front() != null }
            val promos = front()!!.items.filterIsInstance<SectionFrontItem.ListItem>().map { it.model.headline to it.model.uri }
            assertEquals(listOf("A novel" to "nyt://promo/1", "A memoir" to "nyt://promo/2"), promos)
            fun pages() = generateSequence(listOf<View>(activity.window.decorView)) { views ->
                views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null }
            }.flatten().filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }.toList()
            awaitFrames { pages().isNotEmpty() }
            assertTrue(pages().single().contains("<h1>Morning briefing 17</h1>"))
        }
    }

    /**
     * The sections screen, opened as the main screen's sections tab with its tab link: it lists the ranked
     * sections of the latest feed the content back end serves (here a local server), in rank order, without the homepage.
     */
    @Test
    fun theSectionsTabListsTheLatestFeedsSectionsByRank() {
        val feed = """{"sections":[{"name":"world","displayName":"World","rank":2},{"name":"homepage","displayName":"Home","rank":0},""" +
            """{"name":"arts","displayName":"Arts","rank":1}]}"""
        withContent("latestfeed.json" to feed) {
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            // Android creates the app's content providers, Picasso's (the section icons') among them, before a screen shows.
            app.contentResolver.acquireContentProviderClient("com.peltador.android.com.squareup.picasso")!!.close()
            val activity = Robolectric.buildActivity(MainActivity::class.java, MainTabIntentBuilder(MainActivity::class.java, app).tab("sections").build()).setup().get()
            fun titles() = activity.supportFragmentManager.fragments.filterIsInstance<SectionsFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.sections_recycler)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.title_sections).text.toString() } }
            awaitMain { titles().orEmpty().isNotEmpty() }
            assertEquals(listOf("Arts", "World"), titles())
        }
    }
}
