/*
 * Checks that FullscreenToolsController starts at HIDE, flips its SyncAction on each toggle, and
 * replays only the current value to any observer that subscribes later.
 */
package com.peltador.android.media.video

import com.peltador.android.media.video.FullscreenToolsController.SyncAction
import org.junit.Assert.assertEquals
import org.junit.Test

class FullscreenToolsControllerTest {
    @Test
    fun toolsStartHiddenAndEachTapFlipsThemForEveryObserver() {
        val controller = FullscreenToolsController()
        val early = controller.observeState().test()
        controller.toggle()
        controller.toggle()
        controller.toggle()
        val late = controller.observeState().test()

        // The early observer sees the initial HIDE and then one value per toggle, so three toggles
        // give HIDE, SHOW, HIDE, SHOW.
        assertEquals(listOf(SyncAction.HIDE, SyncAction.SHOW, SyncAction.HIDE, SyncAction.SHOW), early.values())
        assertEquals(listOf(SyncAction.SHOW), late.values())
        assertEquals(SyncAction.SHOW, controller.state)
    }
}
