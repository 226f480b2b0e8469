/*
 * Tests AutoPopulatedQueue, which fills an up-next list from recommendations and autoplays it when
 * a track ends. The fakes are: a recommendation repository that counts fetches and returns
 * `answer`, a user queue holding "c", playback driven by `playing`, autoplay always on, player
 * readiness driven by `ready`, and a Player proxy that records playPauseEpisode calls.
 * refreshIfNeeded should fetch only while playing, leave out ids that are already queued or
 * played, and skip a fetch when nothing has changed. Track-end events sent through the
 * MediaControllerBridge should play the next recommendation only when the user's queue is empty
 * and no play has just started.
 */
package com.peltador.android.media.audio.recommended

import android.content.Context
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.media.analytics.AudioPlaybackEventTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.AutoplayPreference
import unnamed.Clock
import unnamed.MediaControllerBridge
import unnamed.PlaybackStatus
import unnamed.Player
import unnamed.PlayerState
import unnamed.RecommendationRepository
import unnamed.RecommendedEpisode
import unnamed.RemovedUriCache
import unnamed.SessionIdHolder
import unnamed.UserQueueRepository

@RunWith(RobolectricTestRunner::class)
class AutoPopulatedQueueTest {
    private val app = RuntimeEnvironment.getApplication()
    private val playing = MutableStateFlow(false)
    private val userQueue = MutableStateFlow(listOf("c"))
    private var fetches = 0
    private var answer = listOf("a", "b", "c")
    private var more = false

    /**
     * A proxy that throws on any call, for a dependency these tests must never touch.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("not used here: ${method.name}") } as T

    /**
     * Every identifier of the episode is its uri, so up-next entries can be compared as plain
     * strings.
     */
    private fun episode(uri: String) = Episode(
        uri = uri, typeName = "Episode", headline = uri, imageUrl = "", contentDescription = "", url = "",
        fileUrl = "", length = 60, firstPublished = 0, secondsPlayed = 0, showUri = null, audioUri = uri,
        isSyntheticNarration = false,
    )

    private val played = mutableListOf<Pair<Any?, Any?>>() // (episode, play on) of each play call
    private val ready = MutableStateFlow(false)
    private val session = MediaControllerBridge()
    /**
     * Each Player call returns Unit; only playPauseEpisode is recorded.
     */
    private val player = Proxy.newProxyInstance(Player::class.java.classLoader, arrayOf(Player::class.java)) { _, method, args ->
        if (method.name == "playPauseEpisode") played += args[0] to args[4]
        Unit
    } as Player

    private val queue = AutoPopulatedQueue(
        app,
        Dispatchers.Unconfined,
        object : RecommendationRepository {
            override suspend fun hasMore() = more
            override suspend fun fetchRecommendations(): List<RecommendedEpisode> {
                fetches++
                return answer.map { RecommendedEpisode(episode(it)) }
            }
        },
        object : UserQueueRepository {
            override fun queueIds(): Flow<List<String>> = userQueue
            override suspend fun peekNext() = userQueue.value.firstOrNull()
        },
        PlayPauseEpisodeUseCase(Dispatchers.Unconfined, player),
        object : PlaybackStatus {
            override fun playingFlow(): Flow<Boolean> = playing
            override fun isPlaying() = playing.value
        },
        object : AutoplayPreference {
            override fun observeAutoplay(): Observable<Boolean> = Observable.just(true)
        },
        object : PlayerState {
            override fun observeReady(): Flow<Boolean> = ready
            override fun isReady() = ready.value
        },
        RemovedUriCache(app.getSharedPreferences("queue", Context.MODE_PRIVATE), object : Clock {}),
        AudioPlaybackEventTracker(unused()),
        SessionIdHolder(),
        session,
    )

    /**
     * The first emission of the queue, reduced to uris.
     */
    private suspend fun upNext() = queue.queue().first().map { it.uri }

    @Test
    fun recommendationsAreFetchedWhilePlayingAndLeaveOutWhatIsQueuedOrPlayedAlready() = runBlocking {
        // Nothing is playing, so no fetch happens and up-next stays empty.
        queue.refreshIfNeeded()
        assertEquals(0, fetches)
        assertEquals(emptyList<String>(), upNext())

        playing.value = true
        queue.refreshIfNeeded()
        // "c" is already in the user queue, so only "a" and "b" remain from the answer.
        assertEquals(listOf("a", "b"), upNext())
        queue.refreshIfNeeded()
        assertEquals(1, fetches) // nothing changed, nothing more to fetch

        // Enqueuing "a" counts as a change: the next refresh fetches again, and "a" drops out of
        // up-next.
        queue.enqueueRecommendation("a")
        answer = emptyList()
        queue.refreshIfNeeded()
        assertEquals(2, fetches)
        assertEquals(listOf("b"), upNext()) // an empty answer keeps the list it had
    }

    @Test
    fun whileTheRepositoryReportsMoreASecondTriggerWithNothingChangedFetchesNothingMore() = runBlocking {
        // Even with the repository reporting more, the second refresh with nothing changed must
        // not fetch.
        more = true
        playing.value = true
        queue.refreshIfNeeded()
        assertEquals(listOf("a", "b"), upNext())
        queue.refreshIfNeeded()
        assertEquals(1, fetches)
    }

    @Test
    fun whenATrackEndsTheNextRecommendationPlaysOnlyIfNothingIsQueuedAndNoPlayJustStarted() = runBlocking {
        // The scope is cancelled at the end so that the queue's subscriptions stop.
        val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
        playing.value = true
        // initialize uses this scope to listen for session events, and later refreshes run while
        // playing is true.
        queue.initialize(scope)
        // Sends the custom track-ended event through the MediaControllerBridge.
        val trackEnded = { session.onSessionEvent("com.peltador.android.media.EVENT_TRACK_ENDED", null) }

        trackEnded()
        assertEquals(emptyList<Any>(), played) // the user's own queue goes first

        // With the user queue empty, a track end plays the first recommendation, "a", with its
        // play-on flag true.
        userQueue.value = emptyList()
        trackEnded()
        assertEquals(listOf("a" to true), played)
        // "c" now shows up in up-next because the user queue no longer holds it.
        assertEquals(listOf("b", "c"), upNext())

        ready.value = true // the user started something, so the next track end is theirs
        trackEnded()
        trackEnded()
        // The two track ends together add only one play, for "b".
        assertEquals(listOf("a" to true, "b" to true), played)
        scope.cancel()
    }
}
