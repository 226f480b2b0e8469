/*
 * Sends a section screen's page events through a PageEventSender built from the fragment's page
 * context, and can later resend the soft event. sendPageEvent must run first, and retrySoftEvent
 * reuses the sender it stored.
 */
package com.peltador.android.sectionfront

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageEventSender
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.analytics.eventtracker.PageAsset
import unnamed.Logger as AppLogger

class SectionPageTracker(private val eventTrackerClient: EventTrackerClient) {

    private lateinit var pageEventSender: PageEventSender

    fun sendPageEvent(fragment: Fragment, sectionName: String, refUrl: String?) {
        // Each call replaces the stored sender, so a later retry resends for the most recent
        // fragment.
        pageEventSender = eventTrackerClient.createPageEventSender(PageContextWrapper.Factory.create(fragment))
        pageEventSender.sendPageEvents(
                asset = PageAsset.Section(sectionName)
        )
    }

    fun retrySoftEvent() {
        // Reading the lateinit field before sendPageEvent assigns it would throw, so this case is
        // only logged.
        if (::pageEventSender.isInitialized) {
            pageEventSender.resendPageSoftEvent()
        } else {
            AppLogger.logInfoThrowable(Exception("resendPageSoftEvent invoked before sendPageEvents"))
        }
    }
}
