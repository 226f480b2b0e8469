/*
 * Checks AudioPipState, which decides whether a video rendition is wanted from the PiP, playing,
 * visible, background and pending-request flags. The test reads isRenditionWanted after each
 * setter and also collects the videoRenditionWanted flow to see which values it emits.
 */
package com.peltador.android.media.audio

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlinx.coroutines looks up android.os.Build once it sees the Android classes.
@RunWith(RobolectricTestRunner::class)
class AudioPipStateTest {
    @Test
    fun videoRenditionIsWantedWhileSeenOrPlayingInPipUnlessARenditionRequestIsPending() = runBlocking {
        val state = AudioPipState()
        val wanted = mutableListOf<Boolean>()
        // Starting undispatched on Unconfined, the collector subscribes before the first setter
        // runs, so no emission is missed.
        val watcher = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { state.videoRenditionWanted.toList(wanted) }

        state.setInPip(true)
        assertFalse(state.isRenditionWanted) // in PiP but paused
        state.setPlaying(true)
        assertTrue(state.isRenditionWanted)
        state.setRenditionRequested(true)
        assertFalse(state.isRenditionWanted)
        // While a request is pending, these three changes leave the result false.
        state.setInPip(false)
        state.setVideoVisible(true)
        state.setInBackground(true)
        assertFalse(state.isRenditionWanted) // a pending request outweighs every condition
        state.clearRenditionRequest()
        // Once the request is cleared, the visible video in the background makes a rendition
        // wanted.
        assertTrue(state.isRenditionWanted)
        state.setVideoVisible(false)
        assertTrue(state.isRenditionWanted) // still in the background

        watcher.cancel()
        // Seven reads but only four recorded values, because the flow emits only when the result
        // changes: false at start, true at setPlaying, false at setRenditionRequested, true at
        // clearRenditionRequest.
        assertEquals(listOf(false, true, false, true), wanted)
    }
}
