/*
 * Checks that PlayingEpisodeUriFlow turns each Playback it receives into a nullable uri. The uri
 * comes through only while the player state is PLAYING, and every other state gives null. A fixed
 * flowOf sequence feeds the flow, and toList collects every emitted value, so the expected list
 * shows one output for each input.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.model.PlayerState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlinx.coroutines looks up android.os.Build once it sees the Android classes.
@RunWith(RobolectricTestRunner::class)
class PlayingEpisodeUriFlowTest {
    @Test
    fun onlyThePlayingEpisodeCountsAsNowPlayingAndEachPauseClearsIt() = runBlocking {
        // BUFFERING gives null even for show/1, so a playback that is loading does not count as
        // playing.
        val playback = flowOf(
            Playback("show/1", playerState = PlayerState.BUFFERING),
            Playback("show/1", playerState = PlayerState.PLAYING),
            Playback("show/1", playerState = PlayerState.PAUSED),
            Playback("show/1", playerState = PlayerState.PAUSED),
            Playback("show/2", playerState = PlayerState.PLAYING),
        )
        // Five inputs give five outputs, and the two consecutive pauses each emit their own null
        // instead of being merged into one.
        assertEquals(listOf(null, "show/1", null, null, "show/2"), PlayingEpisodeUriFlow(playback).toList())
    }
}
