/*
 * Reports login and create-account page views for a fragment to the event tracker. Each call
 * fetches the tracker client from its provider at that moment, wraps the fragment in a page
 * context, and sends page events tagged with the matching page asset.
 */
package com.peltador.android

import androidx.fragment.app.Fragment
import com.peltador.android.abra.AbraManager
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.subauth.util.PageEventLogger
import javax.inject.Provider
class FragmentPageTracker(
    private val eventTrackerClient: Provider<EventTrackerClient>,
    private val abraManager: AbraManager
) : PageEventLogger {

    override fun logLoginPageEvent(fragment: Fragment, extraData: List<Pair<String, Any>>) {
        // The Login asset tags this page event; the extraData pairs are not sent.
        eventTrackerClient.get().createPageEventSender(PageContextWrapper.fromFragment(fragment)).sendPageEvents(asset = PageAsset.Login)
    }

    override fun logCreateAccountPageEvent(fragment: Fragment, extraData: List<Pair<String, Any>>) {
        eventTrackerClient.get().createPageEventSender(PageContextWrapper.fromFragment(fragment)).sendPageEvents(asset = PageAsset.CreateAccount)
    }
}
