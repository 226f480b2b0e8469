package com.peltador.android.features.discovery.discoverytab

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Et2Event
import unnamed.EventParams
import unnamed.PageEventAsset

/**
 * The browse tab's ET2 events: the tab's page, tracked from the fragment's creation for as long
 * as the host activity lives, and the pull-to-refresh interaction sent on that page.
 */
class DiscoveryEventTracker(private val scope: ET2Scope, private val activity: AppCompatActivity) {

    private var pageJob: Job? = null

    /** Starts tracking the browse tab's page; a page still tracked from before is exited first. */
    fun onFragmentCreated() {
        pageJob?.cancel()
        pageJob = activity.lifecycleScope.launch { scope.startPageTracking(PAGE) }
    }

    /** Sends the refresh interaction on the current page. */
    fun trackRefresh() {
        scope.sendEvent(
            Et2Event.Interaction(),
            EventParams("module" to EventParams("name" to "browse tab", "element" to EventParams("name" to "refresh"))),
        )
    }

    /** Sends the impression of one module of the tab ([moduleName], e.g. a carousel's title). */
    fun trackImpression(moduleName: String) {
        scope.sendEvent(
            Et2Event.Impression(),
            EventParams("module" to EventParams("name" to moduleName)),
        )
    }

    /** Sends the tap on a link of the tab that opens [uri]. */
    fun trackLinkClick(uri: String) {
        scope.sendEvent(
            Et2Event.Interaction(),
            EventParams("module" to EventParams("name" to "browse tab", "element" to EventParams("name" to "link", "url" to uri))),
        )
    }

    private companion object {
        val PAGE = PageEventAsset(EventParams("type" to "browse tab"))
    }
}
