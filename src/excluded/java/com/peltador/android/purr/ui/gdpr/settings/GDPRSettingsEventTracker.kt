/*
 * Reports analytics for a tracker consent settings screen: a page view when it is shown, and one
 * event for each opt-in or opt-out of a tracker. The page view and both events use the same page
 * context. A null fragment needs an explicit pageContextWrapper, because the default dereferences
 * the fragment. Page views include a referring source read from the fragment's arguments.
 */
package com.peltador.android.purr.ui.gdpr.settings

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.analytics.eventtracker.PageEventSender
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventAssetInfo
import com.peltador.android.analytics.eventtracker.ReferringSource
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType.EventParams

class GDPRSettingsEventTracker(
    private val fragment: Fragment?,
    private val eventTrackerClient: EventTrackerClient,
    private val pageContextWrapper: PageContextWrapper = PageContextWrapper.forFragment(fragment!!),
    private val pageEventSender: PageEventSender = eventTrackerClient.createPageEventSender(pageContextWrapper)
) {

    /**
     * Returns null when the fragment, its arguments or the string under ARTICLE_REFERRING_SOURCE
     * is missing, and the page view is then sent without a source.
     */
    private fun createReferringSource(): ReferringSource? = fragment?.arguments
        ?.getString(ARTICLE_REFERRING_SOURCE)
        ?.let { ReferringSource(it) }

    /**
     * The title becomes clientName and the label becomes the asset id.
     */
    fun trackOptIn(
        title: String,
        label: String
    ) {
        eventTrackerClient.sendEvent(pageContextWrapper, EventParams(), EventAction(
            pageType = "tracker settings preferences",
            clientName = title,
            assetInfo = EventAssetInfo(
                id = label,
                assetType = "tracker opt-in"
            )
        ))
    }

    /**
     * Same as trackOptIn except that assetType is "tracker opt-out".
     */
    fun trackOptOut(
        title: String,
        label: String
    ) {
        eventTrackerClient.sendEvent(pageContextWrapper, EventParams(), EventAction(
            pageType = "tracker settings preferences",
            clientName = title,
            assetInfo = EventAssetInfo(
                id = label,
                assetType = "tracker opt-out"
            )
        ))
    }

    fun sendPageView() {
        pageEventSender.sendPageEvents(
            referringSource = createReferringSource(),
            pageAsset = PageAsset.TrackerSettings
        )
    }

    companion object {
        /**
         * Arguments key under which callers store the referring source string.
         */
        const val ARTICLE_REFERRING_SOURCE = "ARTICLE_REFERRING_SOURCE"
    }
}
