package com.peltador.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.peltador.android.bestsellers.BooksBestSellersActivity
import com.peltador.android.widget.BookRecyclerView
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
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoActivity
import com.peltador.android.media.audio.AudioPipState
import com.peltador.android.listen.data.local.db.ListenDatabase
import com.peltador.android.listen.implementation.listenfeed.ListenFeedViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.content.ComponentName
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.media.player.MediaService
import com.peltador.android.api.cms.Audio
import com.peltador.android.api.cms.legacy.CmsAudioAsset
import unnamed.ArticleActivityComponent
import unnamed.EpisodeEntity
import unnamed.FullscreenMediaIntents
import unnamed.SingleArticleActivityNavigator
import unnamed.EpisodeItem
import unnamed.MainFeedMetaDataEntity
import androidx.preference.PreferenceManager
import com.peltador.android.listen.implementation.showpage.ShowPageViewModel
import com.peltador.android.media.vrvideo.FullScreenVrActivity
import com.peltador.android.analytics.event.video.VideoReferringSource
import com.peltador.android.fragment.WebViewFragment
import com.peltador.android.fragment.fullscreen.FullScreenImageFragment
import com.peltador.android.fragment.fullscreen.FullScreenSlideshowFragment
import ContentServer
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.StatsigLocalOverrides
import unnamed.ListenTabFactory
import unnamed.LocalOverride
import unnamed.MainTabIntentBuilder
import com.peltador.android.media.vrvideo.PlaylistData
import com.peltador.android.media.vrvideo.ui.activities.VideoPlaylistActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

/** Best-sellers, full-screen media and video, background audio, the listen feed and its show page, VR video and its playlist, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    /** Runs the main looper until [done] holds (work handed to background schedulers comes back to it). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The best-sellers screen draws each served list's top five, each with its rank, title and author side by side. */
    @Test
    fun bestSellersScreenDrawsTheServedListsTopFive() {
        fun book(list: String, n: Int) = """{"bookList":{"__typename":"BestSellerBook","id":"$list$n","author":"$list author $n",""" +
            """"title":"$list title $n","description":"","rank":$n,"weeksOnList":$n,"buyLinks":[]}}"""
        fun list(name: String, size: Int) = """{"bookListSetContents":{"__typename":"BestSellerBookList","name":"$name",""" +
            """"startDate":"2026-12-13T00:00:00Z","endDate":"2026-12-20T00:00:00Z","bestsellersDate":"2026-12-13",""" +
            """"results":{"books":[${(1..size).joinToString(",") { book(name, it) }}]}}}"""
        withContent("graphql/BestSellers.json" to """{"data":{"bestSellers":{"bookListSet":{"bookListSet":{"bookLists":[${list("Fiction", 7)},${list("Nonfiction", 6)}]}}}}}""") {
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(BooksBestSellersActivity::class.java, Intent(app, BooksBestSellersActivity::class.java)).setup().get()
            val list = activity.findViewById<BookRecyclerView>(R.id.books_list)!!
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)

            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            assertEquals(listOf("Fiction", "Nonfiction"), rows.map { it.findViewById<TextView>(R.id.book_other_category)!!.text.toString() })
            for (row in rows) {
                val name = row.findViewById<TextView>(R.id.book_other_category)!!.text
                var above = row.findViewById<View>(R.id.book_other_category)!!.bottom
                listOf(R.id.other_rank_1, R.id.other_rank_2, R.id.other_rank_3, R.id.other_rank_4, R.id.other_rank_5).forEachIndexed { i, id ->
                    val slot = row.findViewById<View>(id)!!
                    val (rank, title, author) = listOf(R.id.other_books_rank, R.id.other_books_title, R.id.other_books_author).map { slot.findViewById<TextView>(it)!! }
                    assertEquals(listOf("${i + 1}", "$name title ${i + 1}", "$name author ${i + 1}"), listOf(rank, title, author).map { it.text.toString() })
                    val drawn = "$name #${i + 1}: slot ${slot.left},${slot.top} ${slot.width}x${slot.height}; " +
                        listOf(rank, title, author).joinToString { "${it.left},${it.top} ${it.width}x${it.height}" }
                    assertTrue(drawn, slot.top >= above && listOf(rank, title, author).all { it.width > 0 && it.height > 0 })
                    assertTrue(drawn, title.left >= rank.right && author.left >= rank.right && author.top >= title.bottom && author.bottom <= slot.height)
                    above = slot.bottom
                }
            }
        }
    }

    private fun graph() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ArticleActivityComponent.AppComponentImpl

    /** An episode the listen back end gave earlier, as the listen database keeps it. */
    private fun storeEpisode(database: ListenDatabase, videoUrl: String? = null, bylines: String? = null) = runBlocking {
        database.episodeDao().insert(EpisodeEntity(uri = "nyt://audio/1", typeName = "Audio", headline = "The Morning Episode",
            audioUri = "nyt://audio/1", audioContentType = null, fileUrl = "file:///episode1.mp3", length = 600, url = "",
            promoImageLarge = "", promoImageSmall = "", promoImageContentDescription = "", showUri = null, summary = null,
            bylines = bylines, firstPublished = 1L, videoUrl = videoUrl))
    }

    /** Android binds the app's MediaService when the app's controller asks for it. */
    private fun bindTheAppsService(): MediaService {
        val app = RuntimeEnvironment.getApplication()
        val bind = Intent(app, MediaService::class.java).setAction(MediaService.ACTION_BIND_LOCAL)
        val service = Robolectric.buildService(MediaService::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaService::class.java), service.onBind(bind))
        return service
    }

    /**
     * Android's session service hands the metadata a session sets to the session's controller and its callbacks; Robolectric's
     * controller has only what it is handed (ShadowMediaController), so the test hands on the metadata [service] set last.
     */
    private fun handOnTheSessionsMetadata(service: MediaService) {
        val session = service.field("session") as MediaSessionCompat
        val metadata = session.field("mImpl")!!.field("mMetadata") as MediaMetadataCompat
        shadowOf(session.controller.mediaController as android.media.session.MediaController).executeOnMetadataChanged(metadata.mediaMetadata as android.media.MediaMetadata)
    }

    /** The listen screens play [uri] in the app's MediaService. */
    private fun playThroughTheAppsService(uri: String): MediaService {
        val service = bindTheAppsService()
        // The listen screens play from their view model's coroutines; the player's steps come back to the main thread.
        val play = graph().playPauseEpisodeUseCaseProvider.get() as PlayPauseEpisodeUseCase
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { play(uri) }
        idleUntil { service.mediaPlayer.currentItem() != null }
        handOnTheSessionsMetadata(service)
        return service
    }

    private fun Any.field(name: String): Any? = generateSequence<Class<*>>(javaClass) { it.superclass }
        .first { c -> c.declaredFields.any { it.name == name } }.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun fullscreenImageShowsTheImageAtItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        val file = java.io.File(app.cacheDir, "photo.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }

        // Android creates the app's content providers, Picasso's among them, before anything asks for an image.
        app.contentResolver.acquireContentProviderClient("com.peltador.android.com.squareup.picasso")!!.close()
        // As the home screen and article pages open a promo image full screen.
        val intent = FullscreenMediaIntents.INSTANCE.buildIntent(app, "file://${file.path}", "A caption")
        val activity = Robolectric.buildActivity(FullscreenMediaActivity::class.java, intent).setup().get()
        val image = activity.findViewById<android.widget.ImageView>(R.id.imageView)!!
        // Picasso's dispatcher batches finished images on the device clock: let it run.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); image.drawable != null }

        assertEquals(64, image.drawable.intrinsicWidth)
    }

    /**
     * An image and a slideshow linked from a served article, tapped in its page, open full screen: the image (its
     * caption over it once tapped), and the slideshow's images one page each with their captions (the assets from the content server).
     */
    @Test
    fun anImageAndASlideshowTappedInAnArticleOpenFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        fun photo(name: String, width: Int) = java.io.File(app.cacheDir, "$name.png").also { f ->
            f.outputStream().use { android.graphics.Bitmap.createBitmap(width, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }.let { "file://${it.path}" }
        fun image(caption: String, url: String) = """{"caption":{"full":"$caption"},"crops":{"superJumbo":{"width":64,"height":48,"url":"$url"}}}"""
        val article = "https://www.newsreader.example/2026/12/16/world/harbor.html"
        val imageLink = "https://www.newsreader.example/2026/12/16/world/harbor-photo.html"
        val slideshowLink = "https://www.newsreader.example/slideshow/2026/12/16/world/boats.html"
        val captions = listOf("A tug at the pier.", "A ferry leaving.", "Barges at night.")
        withContent(
            "assets/${ContentServer.fileName(article)}.json" to """{"uri":"nyt://article/harbor","assetType":"article","title":"The harbor","url":"$article",""" +
                """"article":{"isHybrid":true,"hybridContent":{"contents":"<html><body><a href='$imageLink'>photo</a> <a href='$slideshowLink'>boats</a></body></html>"}}}""",
            "assets/${ContentServer.fileName(imageLink)}.json" to """{"uri":"nyt://image/harbor","assetType":"image","url":"$imageLink","image":${image("The harbor at dawn.", photo("harbor", 64))}}""",
            "assets/${ContentServer.fileName(slideshowLink)}.json" to """{"uri":"nyt://slideshow/boats","assetType":"slideshow","url":"$slideshowLink",""" +
                """"slideshow":{"slides":[${captions.mapIndexed { i, caption -> image(caption, photo("boat$i", 10 + i)) }.joinToString(",")}]}}""",
        ) {
            online()
            app.contentResolver.acquireContentProviderClient("com.peltador.android.com.squareup.picasso")!!.close()
            val intent = SingleArticleActivityNavigator().createUrlIntent(app, article, "section front", false, false, "nyt://article/harbor")
            val articleScreen = Robolectric.buildActivity(SingleArticleActivity::class.java, intent).setup().get()
            val web = (articleScreen.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment).hybridWebView!!
            idleUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
            fun tap(link: String): FullscreenMediaActivity {
                assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
                idleUntil { shadowOf(articleScreen).peekNextStartedActivity() != null }
                return Robolectric.buildActivity(FullscreenMediaActivity::class.java, shadowOf(articleScreen).nextStartedActivity).setup().get()
            }
            // Picasso's dispatcher batches finished images on the device clock: let it run.
            fun shown(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }

            val photo = tap(imageLink)
            shown { photo.findViewById<android.widget.ImageView>(R.id.imageView)?.drawable != null }
            assertEquals(64, photo.findViewById<android.widget.ImageView>(R.id.imageView)!!.drawable.intrinsicWidth)
            photo.findViewById<android.widget.ImageView>(R.id.imageView)!!.performClick()
            assertEquals(android.view.View.VISIBLE, photo.findViewById<android.view.View>(R.id.media_overlay)!!.visibility)
            assertEquals("The harbor at dawn.", photo.findViewById<TextView>(R.id.media_overlay_body)!!.text.toString())

            val slideshow = tap(slideshowLink)
            shown { slideshow.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)?.adapter != null }
            val pager = slideshow.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)!!
            val pages = slideshow.supportFragmentManager.fragments.filterIsInstance<FullScreenSlideshowFragment>().single().childFragmentManager
            captions.forEachIndexed { i, caption ->
                pager.currentItem = i
                fun page() = pages.fragments.filterIsInstance<FullScreenImageFragment>().firstOrNull { it.assetArgs?.position == i }?.view
                shown { page()?.findViewById<android.widget.ImageView>(R.id.imageView)?.drawable != null }
                assertEquals(10 + i, page()!!.findViewById<android.widget.ImageView>(R.id.imageView)!!.drawable.intrinsicWidth)
                assertEquals(caption, page()!!.findViewById<TextView>(R.id.media_overlay_body)!!.text.toString())
            }
        }
    }

    /** An image linked from an article, its full-screen screen turned while the image's asset is still being had, is shown. */
    @Test
    fun aLinkedImageTurnedWhileItsAssetLoadsIsShownFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        val file = java.io.File(app.cacheDir, "pier.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val link = "https://www.newsreader.example/2026/12/16/world/pier-photo.html"
        withContent("assets/${ContentServer.fileName(link)}.json" to """{"uri":"nyt://image/pier","assetType":"image","url":"$link",""" +
            """"image":{"caption":{"full":"The pier."},"crops":{"superJumbo":{"width":64,"height":48,"url":"file://${file.path}"}}}}""") {
            online()
            app.contentResolver.acquireContentProviderClient("com.peltador.android.com.squareup.picasso")!!.close()
            val intent = Intent(app, FullscreenMediaActivity::class.java).setData(android.net.Uri.parse(link))
            val screen = Robolectric.buildActivity(FullscreenMediaActivity::class.java, intent).setup()
            screen.recreate()
            fun image() = screen.get().findViewById<android.widget.ImageView>(R.id.imageView)
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); image()?.drawable != null }
            assertEquals(64, image()!!.drawable.intrinsicWidth)
        }
    }

    @Test
    fun mediaServicePlaysTheEpisodeTheListenScreensPlay() {
        storeEpisode(graph().listenDatabaseProvider.get() as ListenDatabase)
        val service = playThroughTheAppsService("nyt://audio/1")

        val item = service.mediaPlayer.currentItem()!!
        assertEquals("file:///episode1.mp3", item.mediaUrl)
        assertEquals("The Morning Episode", item.displayTitle)
        assertTrue(service.mediaPlayer.player.playWhenReady)

        // The next change of the player's state (here a seek, as the listen screens' seek bar asks) posts the notification.
        service.seekTo(0)
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java))
        idleUntil { manager.allNotifications.isNotEmpty() }
        assertEquals("The Morning Episode", manager.allNotifications.single().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
    }

    /** An audio link in an article plays in the app's MediaService with the asset's length, and no series id. */
    @Test
    fun anArticlesAudioAssetPlaysWithItsLength() {
        val service = bindTheAppsService()
        (graph().fweProvider.get() as unnamed.AudioPlayer).play(CmsAudioAsset(Audio(fileUrl = "file:///a.mp3", length = 90, podcastSeries = null)))
        idleUntil { service.mediaPlayer.currentItem() != null }
        val item = service.mediaPlayer.currentItem()!!
        assertEquals(listOf(null, 90_000L), listOf(item.seriesId, item.durationInMS))
    }

    @Test
    fun fullscreenVideoTakesTheVideoFromTheMiniPlayerWhileOpen() {
        val app = RuntimeEnvironment.getApplication()
        storeEpisode(graph().listenDatabaseProvider.get() as ListenDatabase, videoUrl = "file:///episode1.mp4")
        playThroughTheAppsService("nyt://audio/1")
        val pipState = graph().audioPipStateProvider.get() as AudioPipState
        // The screen's loading spinner animates for ever: frames run only when the test asks.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)

        val screen = Robolectric.buildActivity(FullscreenVideoActivity::class.java, Intent(app, FullscreenVideoActivity::class.java)).setup()
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())
        // The screen's controls show at first, the cast button among them.
        awaitFrames { views(screen.get().window.decorView).any { it is androidx.mediarouter.app.MediaRouteButton } }
        assertTrue(views(screen.get().window.decorView).any { it is androidx.mediarouter.app.MediaRouteButton })
        assertTrue(pipState.isVideoVisible)
        screen.pause().stop().destroy()
        assertFalse(pipState.isVideoVisible)
    }

    /** The episode the service plays is the app's MediaControl's, so with no video the full-screen video screen closes itself. */
    @Test
    fun fullscreenVideoClosesItselfOverAnEpisodeWithoutVideo() {
        val app = RuntimeEnvironment.getApplication()
        storeEpisode(graph().listenDatabaseProvider.get() as ListenDatabase)
        playThroughTheAppsService("nyt://audio/1")
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)

        val screen = Robolectric.buildActivity(FullscreenVideoActivity::class.java, Intent(app, FullscreenVideoActivity::class.java)).setup().get()
        awaitFrames { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun listenFeedShowsTheStoredCollectionsEpisodes() {
        val database = graph().listenDatabaseProvider.get() as ListenDatabase
        storeEpisode(database)
        runBlocking {
            database.mainFeedMetadataDao().insertAll(listOf(MainFeedMetaDataEntity(episodeUri = "nyt://audio/1", collection = "Latest", collectionSortWeight = 0)))
        }

        // The listen tab's feed route takes it from the main screen's Hilt factory.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[ListenFeedViewModel::class.java]
        idleUntil { viewModel.state.value.collections.isNotEmpty() }

        val latest = viewModel.state.value.collections["Latest"] as List<*>
        assertEquals("The Morning Episode", (latest.single() as EpisodeItem).header)
    }

    @Test
    fun listenFeedSnippetCarriesItsEpisodesBylines() {
        val database = graph().listenDatabaseProvider.get() as ListenDatabase
        storeEpisode(database, bylines = "By A Host")
        runBlocking {
            database.mainFeedMetadataDao().insertAll(listOf(MainFeedMetaDataEntity(episodeUri = "nyt://audio/1", promoVideo = "https://video.newsreader.example/1.mp4",
                promoVideoUri = "nyt://video/1", snippetSortWeight = 1)))
        }

        forgetComposeDispatch()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[ListenFeedViewModel::class.java]
        idleUntil { viewModel.state.value.snippets.isNotEmpty() }

        assertEquals("By A Host", viewModel.state.value.snippets.single().bylineText)
    }

    /**
     * A show link sent to the listen tab (on, through the app's own Statsig override) opens the page of a show
     * not stored yet, which lists the episodes the back end serves for it, newest first.
     */
    @Test
    fun aShowLinkOpensTheShowPageWithTheServedEpisodesNewestFirst() {
        val show = "nyt://legacycollection/tide-tables"
        val episodes = listOf(1 to "Low Water", 3 to "Spring Tide", 2 to "Slack Water").map { (n, headline) -> servedEpisode(n, headline, show, "Tide Tables") }
        withContent("graphql/SingleCollectionWithLatestItems/${ContentServer.fileName(show)}.json" to servedShow(show, "Tide Tables", *episodes.toTypedArray())) {
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            val overrides = graph().statsigLocalOverridesProvider.get() as StatsigLocalOverrides
            val key = "android_newsreader.show_listen_tab"
            overrides.setOverride(key, LocalOverride("true", OverrideType.BOOLEAN))
            forgetComposeDispatch()
            try {
                val host = Robolectric.buildActivity(MainActivity::class.java, MainTabIntentBuilder(MainActivity::class.java, app).tab("listen").build()).setup().get()
                (graph().listenTabProvider.get() as ListenTabFactory).deepLinkChannel.sendShow(show)
                fun page() = host.viewModelStore.viewModels().filterIsInstance<ShowPageViewModel>().singleOrNull()?.state?.value
                idleUntil { page()?.episodeList?.size == 3 }

                assertEquals("Tide Tables", page()?.showTitle)
                assertEquals(listOf("Spring Tide", "Slack Water", "Low Water"), page()?.episodeList?.map { it.episode.header })
            } finally {
                overrides.clearOverride(key)
            }
        }
    }

    /**
     * An episode of the served listen feed (which the feed stores) opens its page under its headline and show, with
     * the body the back end serves for it; its Play plays it in the app's service, and the page shows Pause while it plays and Play
     * once paused; tapping the show opens the show's page, which lists the show's served episodes newest first.
     */
    @Test
    fun anEpisodesPageShowsItsServedBodyAndItsShowsPageTheServedEpisodes() {
        val show = "nyt://legacycollection/the-show"
        // The episode's audio: half a minute of silent MP3 frames (MPEG-1 layer III, 32 kbit/s, 32 kHz, mono: 144 bytes each).
        val audio = java.io.File.createTempFile("episode", ".mp3").apply { deleteOnExit() }
        audio.writeBytes(ByteArray(144 * 800) { i -> byteArrayOf(-1, -5, 0x18, -64).getOrElse(i % 144) { 0 } })
        val morning = servedEpisode(1, "The Morning Episode", show, "The Show", "The tide turned at dawn.").replace("file:///1.mp3", "file://${audio.path}")
        withContent("graphql/GetListenFrontPage.json" to servedFrontPage("Latest Snippets", morning),
            "graphql/GetSingleEpisode/${ContentServer.fileName("nyt://audio/1")}.json" to """{"data":{"anyWork":$morning}}""",
            "graphql/SingleCollectionWithLatestItems/${ContentServer.fileName(show)}.json" to
                servedShow(show, "The Show", servedEpisode(3, "Tugboats at Midnight", show, "The Show"), morning)) {
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            val overrides = graph().statsigLocalOverridesProvider.get() as StatsigLocalOverrides
            overrides.setOverride("android_newsreader.show_listen_tab", LocalOverride("true", OverrideType.BOOLEAN))
            forgetComposeDispatch()
            try {
                val host = Robolectric.buildActivity(MainActivity::class.java, MainTabIntentBuilder(MainActivity::class.java, app).tab("listen").build()).setup().get()
                fun nodes() = host.window.decorView.composeNodes()
                fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                fun tap(text: String) = (nodes().firstOrNull { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } ?: error(texts().toString()))
                    .config[SemanticsActions.OnClick].action!!.invoke()
                // Compose composes lazy rows as it lays them out, and the screen is laid out on the device's frames: run the clock and lay it out.
                fun frames(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); host.window.decorView.layOut(); done() }
                frames { "The Morning Episode" in texts() }
                tap("The Morning Episode")
                frames { "The tide turned at dawn." in texts() }
                assertTrue(texts().toString(), texts().containsAll(listOf("The Morning Episode", "THE SHOW", "The tide turned at dawn.")))

                fun button(description: String) = nodes().filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                val service = bindTheAppsService()
                button("Play").single().config[SemanticsActions.OnClick].action!!.invoke()
                frames { service.mediaPlayer.isPlaying }
                handOnTheSessionsMetadata(service)
                frames { button("Pause").isNotEmpty() }
                assertTrue("state ${service.mediaPlayer.state()}", service.mediaPlayer.isPlaying && button("Pause").size == 1 && button("Play").isEmpty())
                button("Pause").single().config[SemanticsActions.OnClick].action!!.invoke()
                frames { button("Play").isNotEmpty() }
                assertTrue("state ${service.mediaPlayer.state()}", service.mediaPlayer.state() == PlaybackStateCompat.STATE_PAUSED && button("Play").size == 1 && button("Pause").isEmpty())

                tap("THE SHOW")
                fun page() = host.viewModelStore.viewModels().filterIsInstance<ShowPageViewModel>().singleOrNull()?.state?.value
                idleUntil { page()?.episodeList?.size == 2 }
                assertEquals("The Show", page()?.showTitle)
                assertEquals(listOf("Tugboats at Midnight", "The Morning Episode"), page()?.episodeList?.map { it.episode.header })
            } finally {
                overrides.clearOverride("android_newsreader.show_listen_tab")
            }
        }
    }

    /** The semantics of the Compose windows under this view, each clickable row merged with its texts. */
    private fun android.view.View.composeNodes(): List<SemanticsNode> = when (this) {
        is RootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeNodes() }
        else -> emptyList()
    }

    /** A section front's 360° video, opened full screen as its inline view opens it, plays the served video under its title. */
    @Test
    fun aVrVideoOpensFullScreenUnderItsTitle() = withContent("assets/${ContentServer.fileName("nyt://video/reef-360")}.json" to
        """{"uri":"nyt://video/reef-360","assetType":"video","title":"A 360° Reef","assetId":360,""" +
            """"video":{"is360":true,"duration":90000,"renditions":[{"name":"hls","url":"https://vp.newsreader.example/reef/master.m3u8"}]}}""") {
        val app = RuntimeEnvironment.getApplication()
        val intent = FullScreenVrActivity.newIntent(app, VideoReferringSource.SECTION_FRONT, -1L, "nyt://video/reef-360")
        val screen = Robolectric.buildActivity(FullScreenVrActivity::class.java, intent).setup().get()
        idleUntil { screen.vrPresenter.currentItem != null }

        assertEquals("A 360° Reef", screen.title.toString())
        assertEquals("https://vp.newsreader.example/reef/master.m3u8", screen.vrPresenter.currentItem?.videoUrl)
        assertTrue(screen.vrPresenter.isPlaying)
    }

    /**
     * A VR playlist opened as a section front's 360° card opens it (VideoPlaylistActivity.createIntent) shows
     * under the playlist's name its videos, each on a card of its pager under the video's title, with an ad card after
     * the second: the playlist's front and its videos come from the content server.
     */
    @Test
    fun aVrPlaylistShowsItsVideosTitlesOnTheCardsOfItsPager() {
        val titles = listOf("Into the Reef", "Above the Glacier", "Under the Dunes")
        val promos = titles.indices.joinToString(",") { i ->
            """{"asset":{"__typename":"Promo","uri":"nyt://video/v$i","url":"https://www.newsreader.example/video/v$i","type":"promo",""" +
                """"promotionalHeadline":"${titles[i]}","sourceId":"${100 + i}"}}"""
        }
        val front = """{"data":{"legacyCollection":{"__typename":"LegacyCollection","header":"360 Tours","longDescription":"",""" +
            """"groupings":[{"containers":[{"__typename":"LegacyCollectionContainer","relations":[$promos]}]}]}}}"""
        val videos = titles.mapIndexed { i, title ->
            "assets/${ContentServer.fileName("nyt://video/v$i")}.json" to """{"uri":"nyt://video/v$i","assetType":"video","title":"$title","assetId":${100 + i},""" +
                """"url":"https://www.newsreader.example/video/v$i","video":{"is360":true,"renditions":[{"name":"hls","url":"https://vp.newsreader.example/v$i/master.m3u8"}]}}"""
        }
        withContent("graphql/PromoModule/${ContentServer.fileName("nyt://legacycollection/360-tours")}.json" to front, *videos.toTypedArray()) {
            val app = RuntimeEnvironment.getApplication()
            // A device on a network with internet access (the screen closes at once offline).
            online()
            val playlist = PlaylistData("360 Tours", 7L, "nyt://legacycollection/360-tours", "section")
            val screen = Robolectric.buildActivity(VideoPlaylistActivity::class.java, VideoPlaylistActivity.createIntent(app, playlist)).setup().get()
            val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.videoPager)!!
            fun cards() = (0 until pager.childCount).map { pager.getChildAt(it) }
            fun shownTitles() = cards().mapNotNull { it.findViewById<TextView>(R.id.playlist_video_title)?.text?.toString() }.filter { it.isNotEmpty() }
            idleUntil { shownTitles().size >= 2 }

            assertEquals("360 Tours", screen.supportActionBar?.title)
            assertEquals(4, pager.adapter!!.count)
            assertEquals(titles.take(2).toSet(), shownTitles().toSet())
            assertTrue(cards().any { it is com.peltador.android.media.vrvideo.ui.views.ads.VideoPagerAdCard })
        }
    }

    /** A VR playlist's screen (its content unserved), whose views [inflate] makes the 360° views of a front or an article in. */
    private fun vrScreen(): VideoPlaylistActivity {
        online()
        val playlist = PlaylistData("360 Tours", 7L, "nyt://legacycollection/360-tours", null)
        return Robolectric.buildActivity(VideoPlaylistActivity::class.java, VideoPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), playlist)).setup().get()
    }

    private fun VideoPlaylistActivity.inflate(layout: Int) = android.widget.FrameLayout(this).also { View.inflate(this, layout, it) }

    /** A VR video's onboarding message, dismissed and shown again, stays its full three seconds. */
    @Test
    fun aVrOnboardingMessageShownAgainStaysItsFullTime() = withContent {
        val article = vrScreen().inflate(R.layout.article_vr_view_contents)
        val video = article.findViewById<com.peltador.android.media.vrvideo.ui.views.InlineVrView>(R.id.video_container)!!
        video.showOnboard()
        video.cancelOnboard()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        video.showOnboard()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500))

        assertEquals(View.VISIBLE, article.findViewById<View>(R.id.vrOnboardMsg)!!.visibility)
    }

    /** A section front's 360° row that showed a video's playlist link shows none once bound to an item that is no video. */
    @Test
    fun aVrRowReboundToANonVideoShowsNoPlaylistLink() = withContent {
        val row = vrScreen().inflate(R.layout.sf_360_video_view_holder).findViewById<com.peltador.android.media.vrvideo.ui.views.SFVrView>(R.id.sf_video_view)!!
        val video = com.peltador.android.api.cms.CmsVideoAsset(video = com.peltador.android.api.cms.Video(
            renditions = listOf(com.peltador.android.api.cms.Rendition("hls", "https://vp.newsreader.example/reef/master.m3u8")),
            playlist = com.peltador.android.api.cms.Video.Playlist(7L, "nyt://legacycollection/360-tours", "360 Tours")))
        row.bind(unnamed.SectionFrontItem(null) { video })
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.playlist_info)!!.visibility)

        row.bind(unnamed.SectionFrontItem(null) { com.peltador.android.api.cms.legacy.CmsAsset() })
        assertEquals(View.GONE, row.findViewById<View>(R.id.playlist_info)!!.visibility)
    }
}
