/*
 * Tests FullscreenVideoViewModel with fakes for the player, the playback source and the settings,
 * together with a MediaControl whose current item the test can replace. Intents are sent through
 * onIntent, and the main looper is drained after each one. The player records only seeks (in
 * milliseconds) and pauses. The tests check that skips are clamped to the clip, that only a Stop
 * not caused by a configuration change pauses playback, and that switching to an item without
 * video emits a single Close event.
 */
package com.peltador.android.media.audio.ui.fullscreen

import android.os.Looper
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.listen.domain.model.PlaybackProgress
import com.peltador.android.listen.domain.model.PlayerState
import com.peltador.android.listen.domain.usecase.*
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase
import com.peltador.android.media.*
import com.peltador.android.media.analytics.AudioPlaybackEventTracker
import com.peltador.android.media.audio.AudioPipState
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.util.CaptionPrefManager
import com.peltador.android.utils.AppPreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class FullscreenVideoViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    // Only pause and seek leave a trace in `calls`; every other call does nothing.
    private val player = object : Player {
        override suspend fun preparePlayer() = Unit
        override suspend fun playEpisode(episodeUri: String) = Unit
        override suspend fun playPauseEpisode(
            episodeUri: String, section: String?, referringSource: String?, recommendedAlgos: Map<String, String>?, playAll: Boolean,
        ) = Unit
        override suspend fun pauseEpisode() { calls += "pause" }
        override suspend fun seekTo(position: Long) { calls += "seek $position" }
        override suspend fun setPlaybackSpeed(speed: Float) = Unit
        override suspend fun setMuted(muted: Boolean) = Unit
    }
    // Progress is given in seconds; the test moves it to put the playhead near the end and later
    // to trigger updates.
    private val progress = MutableStateFlow(PlaybackProgress(positionSec = 10, totalSec = 300))
    private val playback = object : PlaybackSource {
        override fun playerState() = flowOf(PlayerState.PLAYING)
        override fun currentEpisodeUri() = flowOf<String?>("video://1")
        override fun currentParentUri() = flowOf<String?>(null)
        override fun playbackProgress() = progress
    }
    private val settings = object : PlaybackSettingsSource {
        override fun observePlaybackSpeed() = flowOf(1f)
        override fun observePlaybackMuted() = flowOf(false)
    }
    // The model reads `item` through MediaControl on each request, so replacing it later changes
    // what the model sees.
    private var item = NYTMediaItem("1", "https://example.com/1.m3u8", "Clip", videoUrl = "https://example.com/1.m3u8")
    private val control = object : MediaControl { override fun currentItem() = item }
    // A proxy that returns null for every ET2Scope call.
    private val scope = Proxy.newProxyInstance(ET2Scope::class.java.classLoader, arrayOf(ET2Scope::class.java)) { _, _, _ -> null } as ET2Scope
    private val io = Dispatchers.Unconfined
    // Built lazily on first use, then the looper is drained so that work posted during
    // construction runs.
    private val model by lazy {
        FullscreenVideoViewModel(
            app, io, ObservePlaybackUseCase(io, playback), ObservePlaybackIsMutedUseCase(io, settings), ObservePlaybackSpeedUseCase(io, settings),
            PlayPauseEpisodeUseCase(io, player), SeekEpisodeUseCase(io, player), MutePlaybackUseCase(io, player), SetPlaybackSpeedUseCase(io, player),
            PauseEpisodeUseCase(io, player), control, MediaServiceConnection(), AudioPlayerAnalytics(scope, AudioPlaybackEventTracker(scope)),
            AudioPipState(), SessionIdHolder(), CaptionsPreference(CaptionPrefManager(app, AppPreferences(app))), ExpandedPlayerSpanTracker(),
        ).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    // Drains the looper after each intent so its effects are visible before the asserts.
    private fun send(intent: FullscreenVideoUserIntent) = model.onIntent(intent).also { idle() }

    @Test
    fun skipsStayWithinTheVideoOnlyARealStopPausesItAndAnItemWithoutVideoClosesTheScreenOnce() {
        val events = mutableListOf<FullscreenVideoEvent>()
        // Collects every one-off event the model emits, for the assertions below.
        CoroutineScope(Dispatchers.Unconfined).launch { model.events.collect { events += it } }
        // Rewinding from 10 s seeks to 0, so a backward skip stops at the start of the clip.
        send(FullscreenVideoUserIntent.Rewind)
        progress.value = PlaybackProgress(positionSec = 290, totalSec = 300)
        // Skipping forward from 290 s of 300 s seeks to 300000 ms, so a forward skip stops at the
        // clip's end.
        send(FullscreenVideoUserIntent.Forward)
        // A stop caused by a configuration change must not pause playback.
        send(FullscreenVideoUserIntent.Stop(changingConfigurations = true))
        assertEquals(listOf("seek 0", "seek 300000"), calls)
        send(FullscreenVideoUserIntent.Stop(changingConfigurations = false))
        assertEquals(listOf("seek 0", "seek 300000", "pause"), calls)
        // No event has been emitted up to this point.
        assertEquals(emptyList<FullscreenVideoEvent>(), events)

        // The current item no longer has a video URL.
        item = item.copy(videoUrl = null)
        // Two progress updates arrive after the switch, and the looper is drained before the final
        // stop.
        progress.value = PlaybackProgress(positionSec = 291, totalSec = 300)
        progress.value = PlaybackProgress(positionSec = 292, totalSec = 300)
        idle()
        send(FullscreenVideoUserIntent.Stop(changingConfigurations = false))
        // Only one Close is expected for the videoless item, and the final stop adds no further
        // pause, so `calls` stays at 3.
        assertEquals(listOf(FullscreenVideoEvent.Close), events)
        assertEquals(3, calls.size)
    }
}
