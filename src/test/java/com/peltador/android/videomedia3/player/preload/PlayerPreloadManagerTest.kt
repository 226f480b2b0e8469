/*
 * Checks whether playing a video starts a new tracked video session, depending on what
 * PlayerPreloadManager still holds preloaded. Both tests build the real graph:
 * DefaultPreloadManager with a shared PageTransitionSelector, a SimpleCache, a
 * RestrictedModeDetector, PreloadTracker and VideoSessionTrafficTracker. All of it runs on
 * Dispatchers.Unconfined, so dispatched work starts on the calling thread. The number of
 * startTrace calls on the PerformanceTraceSink after reportSessionStarted shows whether a session
 * for that URL already existed.
 */
package com.peltador.android.videomedia3.player.preload

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.videomedia3.performancetracker.PreloadTracker
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker
import com.peltador.android.videomedia3.util.RestrictedModeDetector
import java.util.UUID
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EventConvertible
import unnamed.EventPropertiesCollector
import unnamed.PageTransitionSelector
import unnamed.PerformanceTraceSink
import unnamed.PlaylistIndexer
import unnamed.RestrictionConfig
import unnamed.VideoInfo
import unnamed.VideoSourceFactory

@RunWith(RobolectricTestRunner::class)
class PlayerPreloadManagerTest {
    @Test
    fun aVideoDroppedWithItsPreloadListStartsASessionOfItsOwnWhenPlayed() {
        val context = RuntimeEnvironment.getApplication()
        var sessionsStarted = 0
        // Each startTrace call returns a new token with a random id and adds one to the count.
        // stopTrace, setScreenName and completeTrace do nothing.
        val sink = object : PerformanceTraceSink {
            override fun startTrace(event: EventConvertible) =
                PerformanceTracker.Token("VideoSession", UUID.randomUUID(), CompletableDeferred(null), Duration.ZERO).also { sessionsStarted++ }
            override fun stopTrace(event: EventConvertible) = Unit
            override fun setScreenName(screenName: String) = Unit
            override fun completeTrace(token: PerformanceTracker.Token, attributes: MutableMap<Any?, Any?>?) = Unit
        }
        val network = NetworkStatus(context)
        // The tracker's coroutine scope uses Dispatchers.Unconfined, so its work starts on the
        // calling thread.
        val tracker = PreloadTracker(sink, EventPropertiesCollector(emptySet<Any>()), CoroutineScope(Dispatchers.Unconfined))
        // The same PreloadTracker instance goes to both VideoSessionTrafficTracker and
        // PlayerPreloadManager, so a session opened by the preload side is visible when traffic
        // reports a start.
        val traffic = VideoSessionTrafficTracker(network, tracker, Dispatchers.Unconfined)
        val selector = PageTransitionSelector()
        // Restriction is reported as enabled, and the config never emits a change.
        val restriction = object : RestrictionConfig {
            override fun isRestrictionEnabled() = true
            override fun configChanges() = emptyFlow<Unit>()
        }
        // The same selector instance is passed to the DefaultPreloadManager builder and to
        // PlayerPreloadManager.
        val manager = PlayerPreloadManager(DefaultPreloadManager.Builder(context, selector).build(), selector, PlaylistIndexer(), tracker,
            VideoSourceFactory(), SimpleCache(context.cacheDir.resolve("video"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context)),
            RestrictedModeDetector(context, restriction, Dispatchers.Unconfined, network), Dispatchers.Unconfined, traffic)

        // a is preloaded first.
        manager.setPreloadData(listOf(VideoInfo("https://vp.example/a.mp4", false, false)))
        // Replacing the list with one that holds only b drops a from the preload data.
        manager.setPreloadData(listOf(VideoInfo("https://vp.example/b.mp4", false, false)))
        // a is played after it was dropped.
        traffic.reportSessionStarted("https://vp.example/a.mp4")

        // Exactly one session is started, for a, because it no longer has a preload session that
        // could be reused.
        assertEquals(1, sessionsStarted)
    }

    @Test
    fun theLastVideoStaysPreloadedWhileItPlays() {
        val context = RuntimeEnvironment.getApplication()
        var sessionsStarted = 0
        val sink = object : PerformanceTraceSink {
            override fun startTrace(event: EventConvertible) =
                PerformanceTracker.Token("VideoSession", UUID.randomUUID(), CompletableDeferred(null), Duration.ZERO).also { sessionsStarted++ }
            override fun stopTrace(event: EventConvertible) = Unit
            override fun setScreenName(screenName: String) = Unit
            override fun completeTrace(token: PerformanceTracker.Token, attributes: MutableMap<Any?, Any?>?) = Unit
        }
        val network = NetworkStatus(context)
        val tracker = PreloadTracker(sink, EventPropertiesCollector(emptySet<Any>()), CoroutineScope(Dispatchers.Unconfined))
        val traffic = VideoSessionTrafficTracker(network, tracker, Dispatchers.Unconfined)
        val selector = PageTransitionSelector()
        val restriction = object : RestrictionConfig {
            override fun isRestrictionEnabled() = true
            override fun configChanges() = emptyFlow<Unit>()
        }
        // SimpleCache allows only one instance per folder, so this test uses its own directory,
        // video-last.
        val manager = PlayerPreloadManager(DefaultPreloadManager.Builder(context, selector).build(), selector, PlaylistIndexer(), tracker,
            VideoSourceFactory(), SimpleCache(context.cacheDir.resolve("video-last"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context)),
            RestrictedModeDetector(context, restriction, Dispatchers.Unconfined, network), Dispatchers.Unconfined, traffic)
        val urls = listOf("https://vp.example/a.mp4", "https://vp.example/b.mp4", "https://vp.example/c.mp4")

        // All three URLs are preloaded before any of them plays.
        manager.setPreloadData(urls.map { VideoInfo(it, false, false) })
        // setCurrentPlayingIndex is given the URL of c, not a position.
        manager.setCurrentPlayingIndex(urls.last())
        traffic.reportSessionStarted(urls.last())

        // The preload session opened for the last video is still there, so playing it starts none.
        assertEquals(0, sessionsStarted)
    }
}
