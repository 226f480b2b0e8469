/*
 * Reports analytics for the article screen through one EventTrackerClient. Page views go through a
 * page event sender, while taps and pull-to-refresh go through sendEvent with an EventAction plus
 * a PageTriggerEvent typed by the EventCategory label. Each call looks up the fragment's context
 * name when it runs, and the class keeps no state of its own.
 */
package com.peltador.android.fragment.article

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventAssetInfo
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.analytics.eventtracker.PageTriggerEvent
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType as EventSubject

class ArticleEventTracker(private val eventTrackerClient: EventTrackerClient) {
  fun trackPageView(fragment: Fragment, url: String) {
    // A fresh sender is made on every page view, bound to the fragment's current context name.
    val pageEventSender = eventTrackerClient
      .createPageEventSender(PageContextWrapper.factory.getContextName(fragment))
    pageEventSender.sendPageEvents(
      url,
      asset = PageAsset.EventCategory
    )
  }

  fun trackAssetTap(fragment: Fragment, url: String) {
    val eventAction = EventAction("asset tap",
        asset = EventAssetInfo(url = url))
    // Apart from the action name and URL, the "tap" trigger is what separates this event from the
    // "pull" one below.
    val pageTriggerEvent = PageTriggerEvent(type = PageAsset.EventCategory.label(), trigger = "tap")
    eventTrackerClient.sendEvent(
      pageContextWrapper = PageContextWrapper.factory.getContextName(fragment),
      eventType = EventSubject.EventParams(),
      userData = eventAction,
      extraEventData = pageTriggerEvent
    )
  }

  fun trackPullToRefresh(fragment: Fragment) {
    val eventAction = EventAction("pull to refresh")
    val pageTriggerEvent = PageTriggerEvent(type = PageAsset.EventCategory.label(), trigger = "pull")
    eventTrackerClient.sendEvent(
      pageContextWrapper = PageContextWrapper.factory.getContextName(fragment),
      eventType = EventSubject.EventParams(),
      userData = eventAction,
      extraEventData = pageTriggerEvent
    )
  }
}
