package com.peltador.android

import android.content.Intent
import android.os.Looper
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity
import com.peltador.android.feedback.FeedbackActivity
import com.peltador.android.gcpoutage.GcpOutageActivity
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewActivity
import com.peltador.android.libs.messagingarchitecture.betasettings.MessagingBetaSettingsActivity
import com.peltador.android.libs.messagingarchitecture.betasettings.BetaScreen
import com.peltador.android.scoop.ScoopTokenDetailActivity
import com.peltador.android.internal.auth.scoop.GraphQLEnvironment
import com.peltador.android.comments.writenewcomment.WriteNewCommentActivity
import com.peltador.android.comments.navigation.ViewCommentsScreen
import com.peltador.android.comments.navigation.asNavigationArgs
import com.peltador.android.comments.navigation.commenterAgreementScreen
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.compose.ui.semantics.getOrNull
import ContentServer
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ToolsJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper, a frame at a time (so compositions recompose), until [done] holds (work on other threads
     * posts back to it), at most a minute.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            if (done() || System.currentTimeMillis() > end) return done()
            Thread.sleep(20)
        }
    }

    private fun android.view.View.texts(): List<String> = when (this) {
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        is android.widget.TextView -> listOf(text.toString())
        else -> emptyList()
    }

    /** The texts a screen's composition shows (its semantics tree), laid out first (a lazy list composes its rows then). */
    private fun android.view.View.composedTexts(): List<String> = when (this) {
        is androidx.compose.ui.platform.ViewRootForTest -> {
            requestLayout()
            fun walk(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.children.flatMap { walk(it) }
            walk(semanticsOwner.unmergedRootSemanticsNode)
        }
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composedTexts() }
        else -> emptyList()
    }

    /**
     * The feedback form (menu Feedback) shows the app and account details its report carries, and sending files
     * the reader's message as a support ticket for the reader's email (the support SDK's stand-in keeps the ticket), then
     * closes; an empty message is refused first.
     */
    @Test
    fun feedbackFormShowsTheReportsDetailsAndSendsTheMessageAsATicket() {
        val intent = Intent().setClassName(app, "com.peltador.android.feedback.FeedbackActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        val content = activity.findViewById<android.view.View>(android.R.id.content)!!
        assertTrue(idleUntil { content.texts().any { it.startsWith("Device: ") } })
        val details = content.texts().first { it.startsWith("Device: ") }
        assertTrue(details, details.contains("Version: 1.0.0(1)"))
        assertTrue(details, details.contains("Account: None"))
        val fields = mutableListOf<android.widget.EditText>()
        fun collect(v: android.view.View) {
            if (v is android.widget.EditText) fields += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(content)
        fun send(v: android.view.View): android.view.View? = if (v is android.widget.Button) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { send(g.getChildAt(it)) } }
        fields[0].setText("reader@news.example")
        // An empty message is refused: the form says the send failed, files no ticket and stays open.
        send(content)!!.performClick()
        assertTrue(idleUntil { content.texts().contains(app.getString(R.string.feedback_send_failed)) })
        assertTrue(java.io.File(app.filesDir, "zendesk/tickets").listFiles().isNullOrEmpty() && !activity.isFinishing)
        fields[1].setText("The crossword does not load.")
        send(content)!!.performClick()
        assertTrue(idleUntil { activity.isFinishing })
        val ticket = org.json.JSONObject(java.io.File(app.filesDir, "zendesk/tickets").listFiles()!!.single().readText())
        assertEquals("reader@news.example", ticket.getString("requester"))
        assertTrue(ticket.getString("description"), ticket.getString("description").startsWith("The crossword does not load."))
    }

    /**
     * With the back end down (here the status the developer setting forces), the launcher opens the outage
     * screen, which sends the reader to the website on tap and keeps checking the back end: once it answers as up
     * again, the main screen opens and the notice closes.
     */
    @Test
    fun outageScreenOpensOverTheLauncherOpensTheWebsiteAndReturnsToTheMainScreenOnceTheBackEndIsUp() {
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("FreshInstallLaunch", false).putString("ForceGcpStatus", "DOWN").commit()
        // The app's start runs the start-up initializers it posts before the launcher shows.
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var intent: Intent? = null
        assertTrue(idleUntil { intent = intent ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GcpOutageActivity::class.java.name }; intent != null })
        prefs.edit().putString("ForceGcpStatus", "UP").commit()
        val controller = Robolectric.buildActivity(GcpOutageActivity::class.java, intent).setup()
        val outage = shadowOf(controller.get())
        controller.get().findViewById<android.view.View>(unnamed.ViewIds.go_to_website)!!.performClick()
        assertEquals("https://www.news.example/", outage.nextStartedActivity.dataString)
        assertTrue(idleUntil { controller.get().isFinishing })
        assertEquals(MainActivity::class.java.name, outage.nextStartedActivity.component?.className)
    }

    /**
     * The reader leaves the outage screen and comes back to it several times (switching apps); each return
     * checks the back end again, and the screen still holds a single status check, however often it resumes.
     */
    @Test
    fun outageScreenResumedAgainAndAgainHoldsOneStatusCheck() {
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("FreshInstallLaunch", false).putString("ForceGcpStatus", "DOWN").commit()
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(GcpOutageActivity::class.java, Intent(app, GcpOutageActivity::class.java)).setup()
        val lifecycle = controller.get().lifecycle as androidx.lifecycle.LifecycleRegistry
        val once = lifecycle.observerCount
        repeat(3) { controller.pause().resume(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(once, lifecycle.observerCount)
        assertTrue(!controller.get().isFinishing)
    }

    /**
     * The developer settings show each section's rows, the search narrows the sections, and the portrait lock's
     * switch, once on, lets the next screen rotate (the app's orientation rule reads its preference).
     */
    @Test
    fun devSettingsShowTheSectionsRowsAndTheirSwitchesChangeWhatTheAppDoes() {
        val intent = Intent(app, DevSettingsActivity::class.java)
        val activity = Robolectric.buildActivity(DevSettingsActivity::class.java, intent).setup().get()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertTrue(content.composedTexts().toString(), idleUntil { content.composedTexts().containsAll(listOf("Ratings", "Review prompt: first seen (tap to clear)")) })
        ((content.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.widget.EditText).setText("portrait")
        assertTrue(content.composedTexts().toString(), idleUntil { "Allow rotation" in content.composedTexts() && "Ratings" !in content.composedTexts() })
        composeNodes(content).first { androidx.compose.ui.semantics.SemanticsProperties.ToggleableState in it.config }.click()
        assertTrue(content.composedTexts().toString(), idleUntil { "Allow the app to rotate on every screen" in content.composedTexts() })
        val next = Robolectric.buildActivity(DevSettingsActivity::class.java, intent).setup().get()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, next.requestedOrientation)
    }

    /**
     * Once the app's pill config (its Statsig parameter, set through the app's own override) names this version
     * (1.0.0), the launcher's start stores the pill, and the poison pill screen shows its title and description.
     */
    @Test
    fun poisonPillScreenShowsThePillThatNamesThisVersion() {
        val pillJson = "{\"pills\":[{\"classifier\":{\"name\":\"matchAppVersion\",\"version\":\"1.0.0\"},\"dismissibleForDays\":7," +
            "\"title\":\"Update needed\",\"description\":\"This version has stopped working.\",\"descriptionLinks\":{}}]}"
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        ((app as NYTApplication).generatedComponent() as unnamed.ArticleActivityComponent.AppComponentImpl).statsigLocalOverridesProvider.get()
            .let { it as com.peltador.android.statsig.override.StatsigLocalOverrides }
            .setOverride("android_newsreader.poison_pill_config", unnamed.LocalOverride(pillJson,
                com.peltador.android.statsig.override.OverrideType.STRING))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val poisonPill = com.peltador.android.poisonpill.PoisonPill.Factory(app).poisonPill
        assertTrue(idleUntil { kotlinx.coroutines.runBlocking { poisonPill.fetchAppUpdateInfo() } != null })
        val screen = Robolectric.buildActivity(PoisonPillActivity::class.java, Intent(app, PoisonPillActivity::class.java)).setup().get()
        val content = screen.findViewById<android.view.View>(android.R.id.content)!!
        assertTrue(content.composedTexts().toString(), idleUntil { content.composedTexts().contains("Update needed") })
        assertTrue(content.composedTexts().toString(), content.composedTexts().any { it.contains("This version has stopped working.") })
    }

    /** A reply opens the write-comment form, which names the commenter replied to and offers the comment fields. */
    @Test
    fun replyOpensTheWriteCommentFormNamingTheCommenter() {
        val intent = Intent(app, WriteNewCommentActivity::class.java).putExtra("com.peltador.android.extra.ENABLE_COMMENTS_NODE", true)
            .putExtra("com.peltador.android.extra.ASSET_URL", "https://www.news.example/a.html")
            .putExtra("com.peltador.android.extra.ASSET_URI", "nyt://article/1")
            .putExtra("isReply", true).putExtra("replyName", "Jane Doe").putExtra("parentCommentId", 42L)
        val activity = Robolectric.buildActivity(WriteNewCommentActivity::class.java, intent).setup().get()
        val content = activity.findViewById<android.view.View>(android.R.id.content)!!
        assertTrue(content.composedTexts().toString(), idleUntil { content.composedTexts().any { it.contains("Jane Doe") } })
        assertTrue(content.composedTexts().toString(), content.composedTexts().containsAll(listOf("Submit", "Share your thoughts")))
    }

    /**
     * The comments screen, opened for an article as the article's comments button opens it, lists the comments
     * the comments service answers for the article's address (the commenter's name and the comment's text).
     */
    @Test
    @Config(shadows = [RealTabHost::class, RealTabSpec::class])
    fun commentsScreenListsTheCommentsTheServiceAnswersForTheArticle() {
        val url = "https://www.news.example/2026/12/16/world/a-story.html"
        val page = ContentServer.fileName(url) + ".json"
        withContent(
            "assets/nyt___article_c1.json" to """{"uri":"nyt://article/c1","assetType":"article","title":"A story","url":"$url"}""",
            "svc/comments/get/GetCommentsAll/$page" to """{"status":"OK","results":{"comments":[{"commentID":7,"userDisplayName":"Jane Doe","commentBody":"A fine story."}]}}""",
            "svc/comments/get/GetCommentSummary/$page" to """{"status":"OK","results":{"totalCommentsFound":1,"totalParentCommentsFound":1,"canSubmit":1}}""",
        ) {
            val intent = com.peltador.android.navigation.factory.CommentActivityIntentFactory.createCommentsIntent(app, "nyt://article/c1", "A story")
            val activity = Robolectric.buildActivity(com.peltador.android.comments.CommentsActivity::class.java, intent).setup().get()
            val content = activity.findViewById<android.view.View>(android.R.id.content)!!
            assertTrue(content.texts().toString(), idleUntil { content.texts().contains("Jane Doe") })
            assertTrue(content.texts().toString(), content.texts().any { it.contains("A fine story.") })
            // The row's name and comment each have a place of their own on the screen: their rects don't intersect.
            fun shown(v: android.view.View, text: String): android.view.View? = when (v) {
                is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
                is android.widget.TextView -> v.takeIf { it.text.toString().contains(text) }
                else -> null
            }
            fun rect(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }
                .let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            val name = rect(shown(content, "Jane Doe")!!)
            val text = rect(shown(content, "A fine story.")!!)
            assertTrue("$name $text", !name.isEmpty && !text.isEmpty && !android.graphics.Rect.intersects(name, text))
            // The list stands below the tab row.
            val tabs = rect(activity.requireViewById<android.view.View>(android.R.id.tabs))
            assertTrue("$tabs", tabs.bottom > tabs.top && rect(activity.requireViewById<android.view.View>(R.id.viewpager)).top >= tabs.bottom)
        }
    }

    /** The comments screen also lists a comment the service answers without a body, by its commenter's name. */
    @Test
    @Config(shadows = [RealTabHost::class, RealTabSpec::class])
    fun commentsScreenListsACommentWithoutABody() {
        val url = "https://www.news.example/2026/12/16/world/a-story.html"
        val page = ContentServer.fileName(url) + ".json"
        withContent(
            "assets/nyt___article_c1.json" to """{"uri":"nyt://article/c1","assetType":"article","title":"A story","url":"$url"}""",
            "svc/comments/get/GetCommentsAll/$page" to """{"status":"OK","results":{"comments":[{"commentID":7,"userDisplayName":"Jane Doe"}]}}""",
            "svc/comments/get/GetCommentSummary/$page" to """{"status":"OK","results":{"totalCommentsFound":1,"totalParentCommentsFound":1,"canSubmit":1}}""",
        ) {
            val intent = com.peltador.android.navigation.factory.CommentActivityIntentFactory.createCommentsIntent(app, "nyt://article/c1", "A story")
            val activity = Robolectric.buildActivity(com.peltador.android.comments.CommentsActivity::class.java, intent).setup().get()
            val content = activity.findViewById<android.view.View>(android.R.id.content)!!
            assertTrue(content.texts().toString(), idleUntil { content.texts().contains("Jane Doe") })
        }
    }

    /**
     * On the comments screen each row shows its own comment's flag state, also a row the list reuses, as it
     * scrolls, for a comment the reader has not flagged after it showed one the reader flagged.
     */
    @Test
    @Config(shadows = [RealTabHost::class, RealTabSpec::class])
    fun aCommentRowTheListReusesShowsItsOwnCommentsFlagState() {
        val url = "https://www.news.example/2026/12/16/world/a-story.html"
        val page = ContentServer.fileName(url) + ".json"
        // The reader flagged the first 20 comments and not the last 5.
        val comments = (1..25).joinToString(",") {
            """{"commentID":$it,"userDisplayName":"Reader $it","commentBody":"Comment $it.","reportAbuseFlag":${if (it <= 20) 1 else 0}}"""
        }
        withContent(
            "assets/nyt___article_c1.json" to """{"uri":"nyt://article/c1","assetType":"article","title":"A story","url":"$url"}""",
            "svc/comments/get/GetCommentsAll/$page" to """{"status":"OK","results":{"comments":[$comments]}}""",
            "svc/comments/get/GetCommentSummary/$page" to """{"status":"OK","results":{"totalCommentsFound":25,"totalParentCommentsFound":25,"canSubmit":1}}""",
        ) {
            val intent = com.peltador.android.navigation.factory.CommentActivityIntentFactory.createCommentsIntent(app, "nyt://article/c1", "A story")
            val activity = Robolectric.buildActivity(com.peltador.android.comments.CommentsActivity::class.java, intent).setup().get()
            val content = activity.findViewById<android.view.View>(android.R.id.content)!!
            assertTrue(content.texts().toString(), idleUntil { content.texts().contains("Reader 1") })
            fun lists(v: android.view.View): List<androidx.recyclerview.widget.RecyclerView> = when (v) {
                is androidx.recyclerview.widget.RecyclerView -> listOf(v)
                is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
                else -> emptyList()
            }
            val list = lists(content).first { it.texts().contains("Reader 1") }
            assertTrue(list.texts().toString(), idleUntil { list.scrollBy(0, 200); "Reader 25" in list.texts() })
            val rows = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<com.peltador.android.comments.ui.CommentView>()
            assertTrue(rows.any { it.commenterName!!.text == "Reader 25" })
            rows.forEach { row ->
                val flagged = row.commenterName!!.text.toString().removePrefix("Reader ").toInt() <= 20
                assertEquals("${row.commenterName!!.text}", flagged, row.flag!!.text.toString() == "Flagged")
            }
        }
    }

    /**
     * The comments screen opened to write a new comment (the tablet's write button; no comment is replied to)
     * opens on its write form and stays open.
     */
    @Test
    @Config(shadows = [RealTabHost::class, RealTabSpec::class])
    fun aWriteOnlyCommentsScreenForANewCommentOpensItsWriteForm() {
        val url = "https://www.news.example/2026/12/16/world/a-story.html"
        val page = ContentServer.fileName(url) + ".json"
        withContent(
            "assets/nyt___article_c1.json" to """{"uri":"nyt://article/c1","assetType":"article","title":"A story","url":"$url"}""",
            "svc/comments/get/GetCommentsAll/$page" to """{"status":"OK","results":{"comments":[]}}""",
            "svc/comments/get/GetCommentSummary/$page" to """{"status":"OK","results":{"totalCommentsFound":0,"totalParentCommentsFound":0,"canSubmit":1}}""",
        ) {
            val intent = com.peltador.android.navigation.factory.CommentActivityIntentFactory.createWriteOnlyIntent(app, "nyt://article/c1", "ALL", "A story")
            val activity = Robolectric.buildActivity(com.peltador.android.comments.CommentsActivity::class.java, intent).setup().get()
            idleUntil { activity.isFinishing || activity.writeCommentPresenter.isViewVisible() }
            assertTrue(!activity.isFinishing && activity.writeCommentPresenter.isViewVisible())
        }
    }

    /** A write form whose draft names the commenter asks the keyboard for the field it focuses (the empty location), not the name. */
    @Test
    @Config(shadows = [RealTabHost::class, RealTabSpec::class, KeyboardFor::class])
    fun aWriteFormWithANamedDraftAsksTheKeyboardForItsFocusedField() {
        val url = "https://www.news.example/2026/12/16/world/a-story.html"
        val page = ContentServer.fileName(url) + ".json"
        withContent(
            "assets/nyt___article_c1.json" to """{"uri":"nyt://article/c1","assetType":"article","title":"A story","url":"$url"}""",
            "svc/comments/get/GetCommentsAll/$page" to """{"status":"OK","results":{"comments":[]}}""",
            "svc/comments/get/GetCommentSummary/$page" to """{"status":"OK","results":{"totalCommentsFound":0,"totalParentCommentsFound":0,"canSubmit":1}}""",
        ) {
            val intent = com.peltador.android.navigation.factory.CommentActivityIntentFactory.createWriteOnlyIntent(app, "nyt://article/c1", "ALL", "A story")
                .putExtra("view_state", true).putExtra("comment_data", com.peltador.android.comments.model.NewComment("Jane Doe", "", ""))
            val activity = Robolectric.buildActivity(com.peltador.android.comments.CommentsActivity::class.java, intent).setup().get()
            assertTrue(idleUntil { activity.writeCommentPresenter.isViewVisible() })
            assertTrue("${KeyboardFor.view}", KeyboardFor.focused)
        }
    }

    /** The commenter agreement, opened for an article as a gated comment opens it, hands that article on when accepted. */
    @Test
    fun theCommenterAgreementHandsItsArticleOnWhenAccepted() {
        val url = "https://www.news.example/2026/12/17/world/b-story.html"
        val nav = androidx.navigation.NavHostController(app).apply { navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator()) }
        nav.graph = nav.createGraph("start") { composable("start") {}; commenterAgreementScreen({}, {}) }
        nav.navigate(ViewCommentsScreen.CommenterAgreement.asDestination(url, "nyt://article/b1"))
        assertEquals(url, nav.currentBackStackEntry!!.arguments!!.asNavigationArgs().articleUrl)
    }

    /**
     * The programmed feed preview lists the feeds the GraphQL server names and, one tapped, shows its texts:
     * a feed whose events carry a tracking payload (any JSON) reads like any other.
     */
    @Test
    fun programmedFeedPreviewShowsATappedFeedWhoseEventsCarryATrackingPayload() {
        val feed = """{"data":{"feed":{"id":"f1","adConfig":null,"children":[{"__typename":"ComponentText","id":"t1",""" +
            """"inlineText":{"type":"doc","content":[{"type":"text","text":"Hello from the feed","marks":[]}]},""" +
            """"typographyToken":"text14","contentColor":"PRIMARY"}],"events":[{"__typename":"ComponentEvent","id":"e1",""" +
            """"eventName":"impression","moment":null,"payload":{"module":"top","ranks":[1,2.5],"seen":true,"ref":null}}],"__typename":"Feed"}}}"""
        withContent("graphql/ScoopNodesQuery.json" to """{"data":{"scoopNodes":{"edges":[{"node":{"__typename":"ScoopFeed","url":"feeds/a"}}]}}}""",
            "graphql/FeedQuery/feeds_a.json" to feed) {
            val controller = Robolectric.buildActivity(ProgrammedFeedPreviewActivity::class.java)
            try {
                val activity = controller.setup().get()
                val content = activity.findViewById<android.view.View>(android.R.id.content)!!
                // A lazy list composes its rows as it is laid out: each look lays the composition out first.
                fun texts(view: android.view.View = content): List<String> = when (view) {
                    is androidx.compose.ui.platform.ViewRootForTest -> view.run { (this as android.view.View).requestLayout(); composedTexts() }
                    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
                    else -> emptyList()
                }
                assertTrue(texts().toString(), idleUntil { "feeds/a" in texts() })
                fun click(view: android.view.View): Boolean = when (view) {
                    is androidx.compose.ui.platform.ViewRootForTest -> {
                        fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
                            node.takeIf { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { t -> t.text == "feeds/a" } }
                                ?: node.children.firstNotNullOfOrNull { find(it) }
                        find(view.semanticsOwner.rootSemanticsNode)?.config?.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick)?.action?.invoke() == true
                    }
                    is android.view.ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it)) }
                    else -> false
                }
                assertTrue(click(content))
                assertTrue(texts().toString(), idleUntil { "Hello from the feed" in texts() })
            } finally {
                controller.pause().stop().destroy()
                // Compose's main dispatcher (one for the JVM) still has a dispatch and a frame queued on the main looper, which
                // the next test's fresh looper drops, leaving the dispatcher waiting for them forever: they run here.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            }
        }
    }

    /**
     * The viewing-comments screen, opened on its comments list as the app's launch helper opens it, lists the
     * threads the community GraphQL service answers for the article (the commenter's name and the comment's text).
     */
    @Test
    fun viewingCommentsScreenListsTheCommentsTheServiceAnswers() {
        val url = "https://www.news.example/2026/12/17/world/b-story.html"
        val comment = """{"__typename":"CommunityComment","id":"8","text":"Well put.","replyToID":null,"replyCount":0,"replyIDs":[],""" +
            """"recommendedCount":3,"author":{"avatarColor":{"dark":"333333","light":"cccccc"},"threadLineColor":{"dark":"333333",""" +
            """"light":"cccccc"},"avatarURL":null,"id":"u1","isReporter":false,"location":"Lisbon","name":"Ana Reis","title":null},""" +
            """"timesPick":false,"reporterReply":false,"acceptedAt":null,"threadDepth":0,"visible":null}"""
        withContent("graphql/GetCommunityThreads.json" to """{"data":{"communityThreads":{"edges":[{"cursor":"c1","node":{""" +
            """"__typename":"CommunityThreadNode","comment":$comment,"replies":[]}}],"pageInfo":{"hasNextPage":false}}}}""",
            "graphql/GetCommentsSummary.json" to """{"data":{"communityComments":{"summary":{"uri":"nyt://article/b1","assetID":"b1",""" +
                """"commentsOpen":true,"defaultView":"ALL","totalCount":1,"totalReadersPicks":0,"totalReporterReplies":0,"totalTimesPicks":0,"prompt":null}}}}""",
        ) { server ->
            val intent = com.peltador.android.comments.comments.ViewingCommentsActivity.newIntent(app,
                com.peltador.android.comments.navigation.ViewCommentsScreen.ViewComments, url, "nyt://article/b1", "1", 0L, false)
            val activity = Robolectric.buildActivity(com.peltador.android.comments.comments.ViewingCommentsActivity::class.java, intent).setup().get()
            val content = activity.findViewById<android.view.View>(android.R.id.content)!!
            assertTrue(content.composedTexts().toString() + server.log(), idleUntil { content.composedTexts().contains("Ana Reis") })
            assertTrue(content.composedTexts().toString(), content.composedTexts().any { it.contains("Well put.") })
        }
    }

    /**
     * The conversations feed screen, opened with its own intent, lists the feeds the comments back end publishes
     * (here a local GraphQL server) in its filter and the first feed's threads (commenter and text). The bottom sheet's drag handle takes the first focus (the device is
     * not in touch mode) and shows its tooltip, a popup that checks its place on every frame: frames run a step at a time.
     */
    @Test
    fun conversationsFeedScreenListsThePublishedFeeds() = withContent(
        "graphql/ListPublishedFeeds.json" to """{"data":{"listPublishedFeeds":{"publishedFeeds":[""" +
            """{"id":"2","pathName":"opinion","rank":2,"activeRevision":{"displayName":"Opinion"}},""" +
            """{"id":"1","pathName":"top","rank":1,"activeRevision":{"displayName":"Top"}}]}}}""",
        "graphql/CommunityThreadsFeed.json" to """{"data":{"communityThreadsFeed":{"displayConfig":null,"edges":[{"anyWork":null,""" +
            """"summary":{"totalCount":1,"uri":"nyt://article/c2","url":"https://www.news.example/c2.html","commentsOpen":true},""" +
            """"cursor":"e1","node":{"threads":[{"comment":{"__typename":"CommunityComment","id":"9","text":"Worth the read.",""" +
            """"replyToID":null,"replyCount":0,"replyIDs":[],"recommendedCount":2,"author":{"avatarColor":{"dark":"333333","light":"cccccc"},""" +
            """"threadLineColor":{"dark":"333333","light":"cccccc"},"avatarURL":null,"id":"u2","isReporter":false,"location":"Porto",""" +
            """"name":"Rui Sousa","title":null},"timesPick":false,"reporterReply":false,"acceptedAt":null,"threadDepth":0,"visible":null},""" +
            """"replies":[]}]}}]}}}""",
    ) {
        forgetComposeDispatch()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val intent = com.peltador.android.comments.conversations.ConversationsFeedActivity.createIntent(app)
        val controller = Robolectric.buildActivity(com.peltador.android.comments.conversations.ConversationsFeedActivity::class.java, intent)
        try {
            val content = controller.setup().get().findViewById<android.view.View>(android.R.id.content)!!
            awaitFrames { content.composedTexts().containsAll(listOf("Top", "Opinion", "Rui Sousa")) }
            assertTrue(content.composedTexts().toString(), content.composedTexts().containsAll(listOf("Top", "Opinion", "Rui Sousa")))
            assertTrue(content.composedTexts().toString(), content.composedTexts().any { it.contains("Worth the read.") })
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // Compose's queued dispatch and frame run here
        }
    }

    /** Robolectric's TabHost shadow looks for the tab row in the activity's content, which the comments layout is not in while inflated: the real TabHost runs. */
    @org.robolectric.annotation.Implements(android.widget.TabHost::class)
    class RealTabHost : org.robolectric.shadows.ShadowViewGroup()

    @org.robolectric.annotation.Implements(android.widget.TabHost.TabSpec::class)
    class RealTabSpec

    /** Robolectric's input method shadow, noting the field the soft keyboard was last asked for and whether it had the focus then. */
    @org.robolectric.annotation.Implements(android.view.inputmethod.InputMethodManager::class)
    class KeyboardFor : org.robolectric.shadows.ShadowInputMethodManager() {
        @org.robolectric.annotation.Implementation
        override fun showSoftInput(view: android.view.View?, flags: Int): Boolean = super.showSoftInput(view, flags).also { Companion.view = view; focused = view?.isFocused == true }
        companion object { var view: android.view.View? = null; var focused = false }
    }
}
