/*
 * Checks which events SectionPageTracker sends through EventTracker's buffer for a fragment
 * attached to a live activity. A retry before any page sends nothing, a page event sends page, and
 * a later retry sends pageExit and then pageSoft.
 */
package com.peltador.android.sectionfront

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peltador.android.analytics.eventtracker.AppLifecycleObserver
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectionPageTrackerTest {
    /**
     * Draining empties the buffer, so each call returns only the events sent since the previous
     * call.
     */
    private fun sent() = EventTracker.drainBuffer().map { it.subject }

    @Test
    fun aShownSectionFrontReportsItsPageAndARetryClosesItAndReportsItAsSoft() {
        val front = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(front, "front").commitNow()
        val tracker = SectionPageTracker(EventTrackerClient(AppLifecycleObserver()) { null })
        // Discards anything buffered during setup before the checks start.
        sent()

        tracker.retrySoftEvent()
        assertEquals(emptyList<String>(), sent()) // no page yet, so nothing to resend

        tracker.sendPageEvent(front, "Politics", null)
        assertEquals(listOf("page"), sent())
        tracker.retrySoftEvent()
        assertEquals(listOf("pageExit", "pageSoft"), sent())
    }
}
