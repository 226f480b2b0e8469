/*
 * Sends an analytics "asset tap" event when a navigation item is tapped, with the event shaped by
 * the item's source. sendItemTapEvent builds a page context from the fragment when one is given,
 * or else from the activity. It then routes the item to one of three senders. Each sender builds
 * an asset from the item's URL and title, an action and a page trigger that names the page. It
 * passes these, with empty EventParams, to the shared EventTrackerClient. Only the for-you sender
 * adds the content id, the label as position, the tracking path as module, and an extra algos
 * mapping.
 */
package com.peltador.android.navigation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventAssetInfo
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageTriggerEvent
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.model.EventType.EventParams

class ItemToDetailEventSender(private val eventTracker: EventTrackerClient) {
    fun sendItemTapEvent(item: NavigationItem, activity: Activity, fragment: Fragment?) {
        val pageContextWrapper = if (fragment != null) {
            PageContextWrapper.factory.forFragment(fragment)
        } else {
            // With no fragment, the activity is cast to AppCompatActivity, so a plain Activity
            // throws ClassCastException here.
            PageContextWrapper.factory.forActivity(activity as AppCompatActivity)
        }

        when {
            item.source === NavigationSource.HOME -> sendHomeTapEvent(item, pageContextWrapper)
            item.source === NavigationSource.FOLLOW -> sendForYouArticleTapEvent(item, pageContextWrapper)
            // SAVED taps are reported under the "section front" page name as well. The when is a
            // statement, so a source with no branch would send nothing.
            item.source === NavigationSource.SECTION_FRONT || item.source === NavigationSource.SAVED -> sendSectionFrontTapEvent(
                item,
                pageContextWrapper
            )
        }
    }

    fun sendHomeTapEvent(item: NavigationItem, pageContextWrapper: PageContextWrapper) {
        // The module prefers the analytics section and falls back to trackingId. If
        // analyticsAttributes is null, both module and position are null.
        val module = item.analyticsAttributes?.section ?: item.analyticsAttributes?.trackingId
        val position = item.analyticsAttributes?.blockName
        val title = item.title
        val url = item.url
        val newAsset = EventAssetInfo(url = url, title = title)
        val eventAction = EventAction(name = "asset tap", position = position, module = module, asset = newAsset)
        val pageEventParams = PageTriggerEvent(pageName = "homepage", pageType = "tap")
        val eventParams = EventParams()
        eventTracker.sendEvent(pageContextWrapper, eventParams, eventAction, pageEventParams)
    }

    fun sendForYouArticleTapEvent(item: NavigationItem, pageContextWrapper: PageContextWrapper) {
        val title = item.title
        val url = item.url
        val contentId = item.contentId
        val newAsset = EventAssetInfo(url = url, title = title, id = contentId)
        val position = item.label
        val eventAction = EventAction(name = "asset tap", position = position, asset = newAsset, module = item.trackingPath)
        val pageEventParams = PageTriggerEvent(pageName = "for you", pageType = "tap")
        val eventParams = EventParams()
        // The trailing lambda returns a Mappable that pairs the key "algos" with the item's algos.
        eventTracker.sendEvent(pageContextWrapper, eventParams, eventAction, pageEventParams) {
            Mappable("algos" to item.algos)
        }
    }

    fun sendSectionFrontTapEvent(item: NavigationItem, pageContextWrapper: PageContextWrapper) {
        val title = item.title
        val url = item.url
        val newAsset = EventAssetInfo(url = url, title = title)
        // Section front events carry only the asset, with no position or module.
        val eventAction = EventAction(name = "asset tap", asset = newAsset)
        val pageEventParams = PageTriggerEvent(pageName = "section front", pageType = "tap")
        val eventParams = EventParams()
        eventTracker.sendEvent(pageContextWrapper, eventParams, eventAction, pageEventParams)
    }

}
