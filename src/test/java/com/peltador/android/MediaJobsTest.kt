package com.peltador.android

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.peltador.android.bestsellers.BooksBestSellersActivity
import com.peltador.android.bestsellers.vo.Book
import com.peltador.android.bestsellers.vo.BookCategory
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
import unnamed.ArticleActivityComponent
import unnamed.BestSellersCache
import unnamed.EpisodeEntity
import unnamed.FullscreenMediaIntents
import unnamed.EpisodeItem
import unnamed.MainFeedMetaDataEntity

/** Jobs 24, 17, 18, 21 and 7 (best-sellers, full-screen media and video, background audio, the listen feed), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    /** Runs the main looper until [done] holds (work handed to background schedulers comes back to it). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bestSellersScreenShowsTheStoredListsBooks() {
        val app = RuntimeEnvironment.getApplication()
        val books = (1..5).map { Book("Title $it", "Author $it", it, it, null, null, 0, "", "", "", "", "2026-12-13") }
        BestSellersCache(app.cacheDir).saveBestSellers(Unit, listOf(BookCategory("2026-12-13", "Hardcover Fiction", "2026-12-13", 5, books))).blockingGet()

        val activity = Robolectric.buildActivity(BooksBestSellersActivity::class.java, Intent(app, BooksBestSellersActivity::class.java)).setup().get()
        val list = activity.findViewById<BookRecyclerView>(R.id.books_list)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)!!
        assertEquals("Hardcover Fiction", row.findViewById<TextView>(R.id.book_other_category)!!.text.toString())
        assertEquals("Title 1", row.findViewById<android.view.View>(R.id.other_rank_1)!!.findViewById<TextView>(R.id.other_books_title)!!.text.toString())
    }

    private fun graph() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ArticleActivityComponent.AppComponentImpl

    /** An episode the listen back end gave earlier, as the listen database keeps it. */
    private fun storeEpisode(database: ListenDatabase, videoUrl: String? = null) = runBlocking {
        database.episodeDao().insert(EpisodeEntity(uri = "nyt://audio/1", typeName = "Audio", headline = "The Morning Episode",
            audioUri = "nyt://audio/1", audioContentType = null, fileUrl = "file:///episode1.mp3", length = 600, url = "",
            promoImageLarge = "", promoImageSmall = "", promoImageContentDescription = "", showUri = null, summary = null,
            bylines = null, firstPublished = 1L, videoUrl = videoUrl))
    }

    /** Android binds the app's MediaService when the app's controller asks for it; the listen screens then play [uri]. */
    private fun playThroughTheAppsService(uri: String): MediaService {
        val app = RuntimeEnvironment.getApplication()
        val bind = Intent(app, MediaService::class.java).setAction(MediaService.ACTION_BIND_LOCAL)
        val service = Robolectric.buildService(MediaService::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaService::class.java), service.onBind(bind))
        // The listen screens play from their view model's coroutines; the player's steps come back to the main thread.
        val play = graph().playPauseEpisodeUseCaseProvider.get() as PlayPauseEpisodeUseCase
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { play(uri) }
        idleUntil { service.mediaPlayer.currentItem() != null }
        return service
    }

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

    @Test
    fun mediaServicePlaysTheEpisodeTheListenScreensPlay() {
        storeEpisode(graph().listenDatabaseProvider.get() as ListenDatabase)
        val service = playThroughTheAppsService("nyt://audio/1")

        val item = service.mediaPlayer.currentItem()!!
        assertEquals("file:///episode1.mp3", item.mediaUrl)
        assertEquals("The Morning Episode", item.displayTitle)
        assertTrue(service.mediaPlayer.player.playWhenReady)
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
        assertTrue(pipState.isVideoVisible)
        screen.pause().stop().destroy()
        assertFalse(pipState.isVideoVisible)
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
}
