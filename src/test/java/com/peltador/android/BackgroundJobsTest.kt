package com.peltador.android

import ContentServer
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.preference.PreferenceManager
import android.appwidget.AppWidgetManager
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.google.firebase.messaging.RemoteMessage
import com.peltador.android.assetretriever.AssetRepository
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetrieverJobIntentService
import com.peltador.android.firebase.NYTFirebaseMessagingService
import com.peltador.android.internal.pushmessaging.interactions.internal.click.PushClickTrackingActivity
import com.peltador.android.jobs.UpdateWorker
import com.peltador.android.push.FcmIntentService
import com.peltador.android.notification.DefaultNotificationActionProvider
import com.peltador.android.notification.NotificationTrampolineActivity
import com.peltador.android.fragment.WebViewFragment
import com.peltador.android.widget.config.LargeWidgetConfigureActivity
import com.peltador.android.widget.domain.WidgetConfigStore
import com.peltador.android.widget.receiver.LargeWidgetReceiver
import com.peltador.android.widget.receiver.MediumWidgetReceiver
import com.peltador.android.widget.receiver.SmallWidgetReceiver
import com.peltador.android.share.ShareBroadcastReceiver
import com.peltador.android.share.SharedArticleManager
import kotlinx.coroutines.runBlocking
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
import unnamed.ArticleActivityComponent
import unnamed.SharingManager
import com.peltador.android.utils.ShareOrigin
import unnamed.PushClickIntents
import unnamed.PushClickMessage

/** The jobs Android starts on the app's behalf (receivers, workers, services, providers), each from the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BackgroundJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    private fun startedApp(): NYTApplication {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        shadowOf(Looper.getMainLooper()).idle()
        return app
    }

    private fun NYTApplication.graph() = generatedComponent() as ArticleActivityComponent.AppComponentImpl

    /**
     * A share started as the article menu's Share starts it (the app's SharingManager) opens the system chooser,
     * whose result (the app the reader picked, which the chooser adds) reaches the receiver: it records the article as
     * shared to the chosen app.
     */
    @Test
    fun theShareChoosersResultRecordsTheArticleAsSharedToTheChosenApp() {
        val app = startedApp()
        (app.graph().sharingManagerProvider.get() as SharingManager)
            .share(app, "https://www.example.com/2026/12/16/world/story.html", "A story", null, ShareOrigin.ARTICLE_FRONT)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The platform's chooser reads its result sender under one of two keys, as its chooser-result flag says.
        listOf(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)
            .firstNotNullOf { chooser.getParcelableExtra(it, IntentSender::class.java) }
            .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")), null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.graph().sharedArticleManagerProvider.get() as SharedArticleManager
        val shares = runBlocking {
            var found = manager.getRecentShares(10)
            repeat(600) { if (found.isEmpty()) { Thread.sleep(100); found = manager.getRecentShares(10) } }
            found
        }
        assertEquals(listOf("https://www.example.com/2026/12/16/world/story.html" to "A story"), shares.map { it.uri to it.title })
        assertEquals("com.example.mail", shares.single().targetAppPackage)
    }

    /** A sibling app writes a shared value through the provider, and a query of the namespace answers it. */
    @Test
    fun theSharedKeyValueProviderAnswersAQueryWithTheValueASiblingAppPut() {
        val app = startedApp()
        val table = Uri.parse("content://com.peltador.android.sharedkv.provider/kv")
        assertTrue(app.packageManager.resolveContentProvider(table.authority!!, 0)!!.exported)
        val put = app.contentResolver.call(table, "sharedkv_put", null, Bundle().apply {
            putString("sharedkv_namespace", "identity")
            putString("sharedkv_key", "reader_id")
            putString("sharedkv_type", "string")
            putString("sharedkv_value_string", "r-42")
            putLong("sharedkv_last_modified_ms", 1_765_000_000_000L)
            putString("sharedkv_writer_app", "com.example.games")
        })
        assertTrue(put!!.getBoolean("sharedkv_success"))
        app.contentResolver.query(table, null, "identity", null, null)!!.use { rows ->
            assertTrue(rows.moveToFirst())
            assertEquals("reader_id", rows.getString(rows.getColumnIndexOrThrow("key")))
            assertEquals("r-42", rows.getString(rows.getColumnIndexOrThrow("value")))
            assertEquals("com.example.games", rows.getString(rows.getColumnIndexOrThrow("writer_app")))
        }
    }

    /**
     * A tapped breaking-news notification goes through the trampoline (which closes) to the app's link screen,
     * which opens its article's app link in the article screen on the article's page.
     */
    @Test
    fun aTappedNotificationOpensItsArticleInTheAppAndTheTrampolineCloses() {
        val link = "nyt://article/flood-1"
        val url = "https://www.newsreader.example/2026/12/17/world/flood.html"
        val asset = """{"uri":"$link","assetType":"article","title":"Flood","url":"$url",""" +
            """"article":{"isHybrid":true,"hybridContent":{"contents":"<html><body><h1>The river floods</h1></body></html>"}}}"""
        withContent("assets/${ContentServer.fileName(url)}.json" to asset) {
            val app = startedApp()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            val tap = PushClickIntents.toIntent(Intent(app, NotificationTrampolineActivity::class.java),
                PushClickMessage(title = "Breaking news", topicTag = "breaking-news", destinationUri = link, destinationUrl = url))
            val trampoline = Robolectric.buildActivity(NotificationTrampolineActivity::class.java, tap).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(IntentFilterActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
            assertTrue(trampoline.isFinishing)
            Robolectric.buildActivity(IntentFilterActivity::class.java, opened).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val article = Robolectric.buildActivity(SingleArticleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val page = article.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
            repeat(600) { if (shadowOf(page.hybridWebView).lastLoadDataWithBaseURL == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
            assertTrue(shadowOf(page.hybridWebView).lastLoadDataWithBaseURL.data.contains("<h1>The river floods</h1>"))
        }
    }

    /** The system's update of a pinned small widget reaches its receiver, which books the widgets' periodic refresh. */
    @Test
    fun aPinnedSmallWidgetsUpdateBooksTheWidgetsPeriodicRefresh() {
        val app = startedApp()
        val widgets = AppWidgetManager.getInstance(app)
        val small = ComponentName(app, SmallWidgetReceiver::class.java)
        shadowOf(widgets).setAllowedToBindAppWidgets(true)
        assertTrue(widgets.bindAppWidgetIdIfAllowed(7, small))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(small)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        shadowOf(Looper.getMainLooper()).idle()
        val workManager = app.graph().workManager()
        var refresh = workManager.getWorkInfosForUniqueWork("widget_periodic_content_refresh").get()
        repeat(600) { if (refresh.isEmpty()) { Thread.sleep(100); refresh = workManager.getWorkInfosForUniqueWork("widget_periodic_content_refresh").get() } }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), refresh.map { it.state })
    }

    /**
     * The scheduled update runs through the app's worker factory, prefetches the tabs (the home tab: the home query
     * of the program the latest feed names, and the program's assets, which the prefetch service downloads) and books its
     * next run behind the start's.
     */
    @Test
    fun theScheduledUpdateRunsThroughTheAppsWorkerFactoryAndBooksItsNextRun() = withContent(
        "latestfeed.json" to """{"programs":{"home":{"programId":"home","title":"Home","feedPresentationConfig":{"v1":"1"},"oneWebViewGraphQLId":"nyt://program/home-17"}}}""",
        "graphql/OneWebViewHomeQuery.json" to """{"data":{"anyWork":{"__typename":"ProgrammingNode","hybridBody":{"__typename":"HybridDocumentBlock",""" +
            """"main":{"__typename":"HybridMainBlock","contents":"<h1>Morning briefing 17</h1>"}},""" +
            """"assets":[{"__typename":"Article","uri":"nyt://article/u1","lastModified":"2026-12-17T08:00:00Z","hybridLastModified":null}]}}}""",
        "assets/nyt___article_u1.json" to """{"uri":"nyt://article/u1","assetType":"article","title":"Rivers rise","lastModified":1765958400}""",
    ) { server ->
        val app = startedApp()
        online()
        val workManager = app.graph().workManager()
        val run = OneTimeWorkRequest.Builder(UpdateWorker::class.java).build()
        workManager.enqueue(run).result.get()
        var state = workManager.getWorkInfoById(run.id).get()?.state
        repeat(600) { if (state?.isFinished != true) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); state = workManager.getWorkInfoById(run.id).get()?.state } }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The start's first run still waits for its time; the run just done booked the next one behind it.
        val schedule = workManager.getWorkInfosForUniqueWork("update_job_tag").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED), schedule.map { it.state }.sorted())
        val scheduler = shadowOf(app.getSystemService(android.app.job.JobScheduler::class.java))
        repeat(600) { if (scheduler.getPendingJob(AssetRetrieverJobIntentService.JOB_ID) == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        runAssetPrefetchJob(app, Intent())
        assertTrue(server.log().toString(), server.log().any { it.endsWith("-> 200 graphql/OneWebViewHomeQuery.json") })
        assertTrue(server.log().toString(), server.log().any { it.endsWith("-> 200 assets/nyt___article_u1.json") })
    }

    /** Two breaking-news pushes that come together reach the app's breaking-news job, which posts each alert's notification; its tap opens the click tracking. */
    @Test
    fun twoBreakingNewsPushesTogetherEachPostTheirNotificationWhoseTapOpensTheClickTracking() {
        val app = startedApp()
        val service = Robolectric.buildService(NYTFirebaseMessagingService::class.java).create().get()
        val titles = listOf("Storm Dalia reaches Porto", "Election called for March")
        titles.forEach { title ->
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("type", "bna")
                putString("title", title)
                putString("message", "$title: the story")
                putString("url", "https://www.newsreader.example/2026/12/17/world/${titles.indexOf(title)}.html")
            }))
        }
        val workManager = app.graph().workManager()
        var job = workManager.getWorkInfosForUniqueWork("handle_incoming_bna_job").get()
        repeat(600) {
            if (job.any { !it.state.isFinished }) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(50)
                job = workManager.getWorkInfosForUniqueWork("handle_incoming_bna_job").get()
            }
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), job.map { it.state })
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(titles.sorted(), posted.mapNotNull { it.extras.getString(Notification.EXTRA_TITLE) }.sorted())
        posted.forEach { assertEquals(PushClickTrackingActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component?.className) }
        posted.forEach { assertTrue(it.actions.map { action -> action.title.toString() }.contains(app.getString(R.string.action_share))) }
    }

    /**
     * A log whose upload failed waits zipped in the log directory; the retry worker, run through the app's worker
     * factory, sends it to the log storage (here a local server) and deletes it.
     */
    @Test
    fun theLogRetryWorkerUploadsTheStoredLogToTheStorage() {
        val received = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes()
                received[exchange.requestURI.path] = body
                val md5 = java.security.MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }
                exchange.responseHeaders.add("ETag", "\"$md5\"")
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        val previous = System.setProperty("logging.s3.endpoint", "http://127.0.0.1:${server.address.port}")
        try {
            val app = startedApp()
            val logId = "202612_" + java.util.UUID.randomUUID().toString().replace("-", "_")
            val zip = java.io.File(app.filesDir, "nyt/$logId.zip").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(80, 75, 5, 6) + ByteArray(18)) }
            val workManager = app.graph().workManager()
            val run = OneTimeWorkRequest.Builder(com.peltador.android.logging.remote.worker.LogRetryUploadWorker::class.java)
                .setInputData(androidx.work.workDataOf("logId" to logId)).build()
            workManager.enqueue(run).result.get()
            var state = workManager.getWorkInfoById(run.id).get()?.state
            repeat(600) { if (state?.isFinished != true) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); state = workManager.getWorkInfoById(run.id).get()?.state } }
            assertEquals(WorkInfo.State.SUCCEEDED, state)
            val key = "/app-logs/mobile-android-logging/${app.packageName}/internal/logging/app-logs/202612/$logId.zip"
            assertEquals(22, received[key]?.size)
            assertTrue(!zip.exists())
        } finally {
            if (previous == null) System.clearProperty("logging.s3.endpoint") else System.setProperty("logging.s3.endpoint", previous)
            server.stop(0)
        }
    }

    /** The push intent service, started (as Android starts it) with a breaking-news push's data, posts the alert's notification. */
    @Test
    fun aPushStartedAtThePushIntentServicePostsItsNotification() {
        val app = startedApp()
        val push = Intent(app, FcmIntentService::class.java).putExtra("title", "Breaking News").putExtra("message", "A breaking story")
        assertEquals(FcmIntentService::class.java.name, app.packageManager.resolveService(push, 0)?.serviceInfo?.name)
        Robolectric.buildService(FcmIntentService::class.java, push).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(600) { if (notifications.allNotifications.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("Breaking News", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    /** A notification's Share button, tapped, reaches the action receiver, which opens the share chooser with the article's link. */
    @Test
    fun aNotificationsShareButtonOpensTheShareChooserWithTheArticlesLink() {
        val app = startedApp()
        val link = "https://www.newsreader.example/2026/12/16/world/story.html"
        val notification = NotificationCompat.Builder(app, "breaking-news")
            .also { DefaultNotificationActionProvider(app).applyTitleAndText(it, "A story", link) }.build()
        notification.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("A story\n$link", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A sibling app starts the shared session through the session provider, and its query answers that session. */
    @Test
    fun theSessionProviderAnswersASiblingAppsQueryWithTheSessionItStarted() {
        val app = startedApp()
        val session = Uri.parse("content://com.peltador.android.eventtracker.session.provider/session")
        assertTrue(app.packageManager.resolveContentProvider(session.authority!!, 0)!!.exported)
        val started = app.contentResolver.call(session, "getOrCreateSession", null, Bundle().apply {
            putLong("session_length", 1_800_000L)
            putLong("current_timestamp", 1_765_000_000_000L)
            putString("caller_package", "com.example.games")
        })!!
        assertTrue(started.getBoolean("new_session_created"))
        app.contentResolver.query(session, null, null, null, null)!!.use { rows ->
            assertTrue(rows.moveToFirst())
            assertEquals(started.getString("session_id"), rows.getString(rows.getColumnIndexOrThrow("session_id")))
            assertEquals(1L, rows.getLong(rows.getColumnIndexOrThrow("session_index")))
            assertEquals("com.example.games", rows.getString(rows.getColumnIndexOrThrow("owner_app")))
        }
    }

    /** The started app hands its event reporter and store to the event upload job and books it as periodic work. */
    @Test
    fun theStartedAppBooksTheEventUploadJob() {
        val app = startedApp()
        val upload = app.graph().workManager().getWorkInfosForUniqueWork("et2_event_upload").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), upload.map { it.state })
    }

    /** The started app's push layer works out the reader's subscription, and its worker subscribes the device to the channel's topic. */
    @Test
    fun theSubscriptionWorkerSubscribesTheDeviceToTheDefaultChannelsTopic() {
        val app = startedApp()
        val workManager = app.graph().workManager()
        var sent = workManager.getWorkInfosForUniqueWork("initSubscription").get()
        repeat(600) { if (sent.singleOrNull()?.state?.isFinished != true) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); sent = workManager.getWorkInfosForUniqueWork("initSubscription").get() } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), sent.map { it.state })
        assertEquals(setOf("breaking-news"), unnamed.LocalFcmTopics(app).topics())
    }

    /**
     * Work enqueued for the asset prefetch service is run as the job scheduler runs it (the service bound, the job
     * started, its callback handing out the work): the service downloads the named asset and the asset repository keeps it.
     */
    @Test
    fun theAssetPrefetchServiceKeepsTheEnqueuedAssetInTheAssetRepository() {
        val url = "https://www.newsreader.example/2026/12/17/world/prefetched.html"
        val asset = """{"uri":"nyt://article/p1","assetType":"article","title":"Prefetched","url":"$url","lastModified":1765900000}"""
        withContent("assets/${ContentServer.fileName(url)}.json" to asset) {
            val app = startedApp()
            val work = Intent().putExtra(com.peltador.android.navigation.factory.IntentBuilder.EXTRA_ASSET_URL, url)
            AssetRetrieverJobIntentService.enqueueWork(app, work)
            runAssetPrefetchJob(app, work)
            val repository = app.graph().assetRetrieverRepositoryProvider.get() as AssetRepository
            val kept = runBlocking(kotlinx.coroutines.Dispatchers.IO) { repository.loadAsset(AssetRequest.UrlIdentifier(url)) }
            assertEquals("Prefetched", kept?.title)
            assertEquals("nyt://article/p1", kept?.uri)
        }
    }

    /**
     * An article queued for offline through the app's asset retriever (as the saved list queues it) is downloaded
     * by the prefetch service from the content server and kept, with its source, in the asset repository; a named asset
     * the server lacks doesn't stop the service, and the run books the next one.
     */
    @Test
    fun anArticleQueuedForOfflineIsDownloadedByThePrefetchServiceAndKept() {
        val uri = "nyt://article/s1"
        withContent("assets/${ContentServer.fileName(uri)}.json" to """{"uri":"$uri","assetType":"article","title":"Saved","lastModified":1765900000}""") {
            val app = startedApp()
            online()
            val retriever = app.graph().assetRetrieverProvider.get() as com.peltador.android.assetretriever.AssetRetriever
            val input = unnamed.AssetRetrieverInput(AssetRequest.AssetRequestBuilder(uri), null)
            runBlocking { retriever.fetchAssets(listOf(input), unnamed.CacheOptions(assetId = "SAVED", userId = "reader-1")) }
            val missing = Intent().putExtra(com.peltador.android.navigation.factory.IntentBuilder.EXTRA_ASSET_URL, "https://www.newsreader.example/missing.html")
            runAssetPrefetchJob(app, missing, Intent())
            val repository = app.graph().assetRetrieverRepositoryProvider.get() as AssetRepository
            // The next run first drops the assets no source keeps: the saved article's source keeps it.
            val kept = runBlocking(kotlinx.coroutines.Dispatchers.IO) { repository.clearAssetsOnDatabase(); repository.loadAsset(input.id) }
            assertEquals("Saved", kept?.title)
            val next = app.graph().workManager().getWorkInfosForUniqueWork(com.peltador.android.assetretriever.AssetRetrieverWorker::class.java.name).get()
            assertEquals(listOf(WorkInfo.State.ENQUEUED), next.map { it.state })
        }
    }

    /** Runs the asset prefetch service's pending job as the job scheduler runs it (the service bound, the job started, its callback handing out [work]). */
    private fun runAssetPrefetchJob(app: NYTApplication, vararg work: Intent) {
        val job = shadowOf(app.getSystemService(android.app.job.JobScheduler::class.java)).getPendingJob(AssetRetrieverJobIntentService.JOB_ID)!!
        assertEquals("android.permission.BIND_JOB_SERVICE", app.packageManager.getServiceInfo(job.service, 0).permission)
        val items = java.util.concurrent.LinkedBlockingQueue(work.map { android.app.job.JobWorkItem(it) })
        val completed = java.util.concurrent.CountDownLatch(work.size)
        val callback = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.app.job.IJobCallback::class.java)) { _, method, _ ->
            when (method.name) { "dequeueWork" -> items.poll(); "completeWork" -> true.also { completed.countDown() }; else -> null }
        } as android.app.job.IJobCallback
        val binder = android.os.Binder().apply { attachInterface(callback, "android.app.job.IJobCallback") }
        val engine = Robolectric.buildService(AssetRetrieverJobIntentService::class.java).create().get().onBind(Intent())
        android.app.job.IJobService.Stub.asInterface(engine).startJob(android.app.job.JobParameters(binder, null, job.id, job.extras,
            job.transientExtras, null, 0, false, false, false, null, null, null))
        repeat(600) { if (completed.count > 0) { shadowOf(Looper.getMainLooper()).idle(); completed.await(100, java.util.concurrent.TimeUnit.MILLISECONDS) } }
    }
    /** An event the app tracks is stored in the ET2 buffer, and the upload job, run through the app's worker factory, sends it to the collector. */
    @Test
    fun aTrackedEventIsStoredAndTheUploadJobSendsItToTheCollector() {
        val received = java.util.concurrent.ConcurrentLinkedQueue<String>()
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/track") { exchange ->
                received.add(exchange.requestBody.readBytes().decodeToString())
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        val previous = System.setProperty("eventgate.baseUrl", "http://127.0.0.1:${server.address.port}/")
        try {
            val app = startedApp()
            val store = app.graph().eventStoreProvider.get() as unnamed.EventStore
            com.peltador.android.eventtracker.EventTracker.send(mapOf("module" to "job-40-upload"))
            var stored = runBlocking { store.fetchBatch(500) }
            repeat(600) { if (stored.none { it.event.data["module"] == "job-40-upload" }) { Thread.sleep(100); stored = runBlocking { store.fetchBatch(500) } } }
            assertTrue(stored.any { it.event.data["module"] == "job-40-upload" })
            val workManager = app.graph().workManager()
            val run = OneTimeWorkRequest.Builder(com.peltador.android.eventtracker.worker.EventUploadWorker::class.java).build()
            workManager.enqueue(run).result.get()
            var state = workManager.getWorkInfoById(run.id).get()?.state
            repeat(600) { if (state?.isFinished != true) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); state = workManager.getWorkInfoById(run.id).get()?.state } }
            assertEquals(WorkInfo.State.SUCCEEDED, state)
            assertTrue(received.any { "job-40-upload" in it })
            assertTrue(runBlocking { store.fetchBatch(500) }.none { it.event.data["module"] == "job-40-upload" })
        } finally {
            if (previous == null) System.clearProperty("eventgate.baseUrl") else System.setProperty("eventgate.baseUrl", previous)
            server.stop(0)
        }
    }

    /** A notification's tap goes to the push layer's click tracking, which records the click (kept until its ET2 event is sent) and opens the trampoline. */
    @Test
    fun aNotificationsTapIsRecordedByTheClickTrackingWhichThenOpensTheTrampoline() {
        val app = startedApp()
        val workManager = app.graph().workManager()
        // The push layer (with its click tracking) is built at the start, before it books the device's subscription.
        var subscription = workManager.getWorkInfosForUniqueWork("initSubscription").get()
        repeat(600) { if (subscription.isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); subscription = workManager.getWorkInfosForUniqueWork("initSubscription").get() } }
        com.peltador.android.push.MessagingHelper().onMessage(app, Intent().putExtra("title", "Breaking News")
            .putExtra("message", "A breaking story").putExtra("uri", "nyt://article/0c5e7a0e-0d4f-5b3b-9a3e-1f2d3c4b5a69"))
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(PushClickTrackingActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
        val tracking = Robolectric.buildActivity(PushClickTrackingActivity::class.java, tap).create().get()
        assertEquals(NotificationTrampolineActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(tracking.isFinishing)
        // The click waits on the device until its ET2 event can be sent: that needs the Avo ingest options (a team id), which nothing installs.
        val queued = unnamed.PushClickStore(app.getSharedPreferences("nyt_push_messaging_interactions", 0)).getClicks()
        assertEquals(listOf("nyt://article/0c5e7a0e-0d4f-5b3b-9a3e-1f2d3c4b5a69"), queued.map { it.click.destinationUri })
    }

    /**
     * Placing a large widget opens its configure screen (as the provider's info names it), which stores the game
     * chosen there for the widget; the widgets the launcher then updates each draw the served top headline (as the image
     * described by it), the large one the chosen game as well.
     */
    @Test
    fun aPlacedLargeWidgetsConfigureScreenStoresTheChosenGameAndEachWidgetDrawsTheTopHeadline() = withContent(
        "graphql/OneWebViewHomeQuery.json" to """{"data":{"anyWork":{"__typename":"ProgrammingNode","assets":[""" +
            """{"__typename":"Article","uri":"nyt://article/h1","lastModified":"2026-12-17T08:00:00Z","hybridLastModified":null},""" +
            """{"__typename":"Article","uri":"nyt://article/h2","lastModified":"2026-12-17T08:00:00Z","hybridLastModified":null}]}}}""",
        "assets/nyt___article_h1.json" to """{"uri":"nyt://article/h1","assetType":"article","title":"Rain returns to Lisbon","lastModified":1765958400,""" +
            """"url":"https://www.newsreader.example/2026/12/17/world/rain.html","promotionalMedia":{"image":{"crops":""" +
            """{"articleLarge":{"width":600,"height":400,"url":"https://static.newsreader.example/rain.jpg"}}}}}""",
        "assets/nyt___article_h2.json" to """{"uri":"nyt://article/h2","assetType":"article","title":"Porto opens a new bridge","lastModified":1765958400,""" +
            """"url":"https://www.newsreader.example/2026/12/17/world/bridge.html"}""",
    ) {
        val app = startedApp()
        online()
        forgetComposeDispatch()
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).setAllowedToBindAppWidgets(true)
        // The system reads the provider's info (with its configure screen) from the receiver's widget XML.
        val large = ComponentName(app, LargeWidgetReceiver::class.java)
        val xml = app.packageManager.getReceiverInfo(large, android.content.pm.PackageManager.GET_META_DATA)
            .loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)!!
        while (xml.name != "appwidget-provider") xml.next()
        shadowOf(widgets).addInstalledProvider(android.appwidget.AppWidgetProviderInfo().apply {
            provider = large
            configure = ComponentName(app, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))
        })
        assertTrue(widgets.bindAppWidgetIdIfAllowed(9, large))
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(widgets.getAppWidgetInfo(9).configure)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)
        assertEquals(LargeWidgetConfigureActivity::class.java.name, app.packageManager.resolveActivity(configure, 0)?.activityInfo?.name)
        val screen = Robolectric.buildActivity(LargeWidgetConfigureActivity::class.java, configure).setup().get()
        val root = screen.window.decorView
        awaitFrames { composeNodes(root).withText("The Crossword") != null }
        composeNodes(root).withText("The Crossword")!!.click()
        composeNodes(root).withText("Save")!!.click()
        awaitFrames { screen.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("crossword", (app.graph().widgetConfigStoreProvider.get() as WidgetConfigStore).getGameShortcut(9))
        // The launcher places a small and a medium widget too, gives each its size and asks each receiver to update.
        val placed = mapOf(7 to SmallWidgetReceiver::class.java, 8 to MediumWidgetReceiver::class.java, 9 to LargeWidgetReceiver::class.java)
        val sizes = mapOf(7 to android.util.SizeF(110f, 110f), 8 to android.util.SizeF(320f, 110f), 9 to android.util.SizeF(320f, 180f))
        placed.forEach { (id, receiver) ->
            if (id != 9) {
                shadowOf(widgets).addInstalledProvider(android.appwidget.AppWidgetProviderInfo().apply { provider = ComponentName(app, receiver) })
                assertTrue(widgets.bindAppWidgetIdIfAllowed(id, ComponentName(app, receiver)))
            }
            widgets.updateAppWidgetOptions(id, Bundle().apply {
                putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(sizes.getValue(id)))
            })
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, receiver))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        val shown = mapOf(
            7 to listOf("Rain returns to Lisbon"),
            8 to listOf("Rain returns to Lisbon"),
            9 to listOf("Rain returns to Lisbon", "The Crossword"),
        )
        awaitFrames { shown.all { (id, texts) -> drawnTexts(shadowOf(widgets).getViewFor(id)).containsAll(texts) } }
        shown.forEach { (id, texts) -> assertEquals("widget $id", texts, texts.filter { it in drawnTexts(shadowOf(widgets).getViewFor(id)) }) }
    }

    /** The texts a drawn view shows, as text or (for the images the widgets draw their headlines in) as its description. */
    private fun drawnTexts(view: android.view.View?): List<String> = when (view) {
        null -> emptyList()
        is android.widget.AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { drawnTexts(view.adapter.getView(it, null, view)) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { drawnTexts(view.getChildAt(it)) }
        else -> listOfNotNull((view as? android.widget.TextView)?.text?.toString(), view.contentDescription?.toString())
    }

    /** The install referrer: the store's INSTALL_REFERRER broadcast reaches the receiver the manifest names, which (injected by the app's graph) logs the referrer. */
    @Test
    fun theStoresInstallReferrerBroadcastReachesTheReceiverWhichLogsTheReferrer() {
        val app = startedApp()
        val lines = mutableListOf<String?>()
        val listener = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(unnamed.LogListener::class.java)) { proxy, method, args ->
            when (method.name) { "equals" -> proxy === args[0]; "hashCode" -> 0; "info" -> { lines += args[0] as String?; null } else -> null } } as unnamed.LogListener
        unnamed.Logger.addListeners(listener)
        try {
            app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", "utm_source=example&utm_medium=banner"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(lines.contains("Install referrer: utm_source=example&utm_medium=banner"))
        } finally {
            unnamed.Logger.removeListener(listener)
        }
    }
}
