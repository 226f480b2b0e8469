package com.peltador.android.fragment.article

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventAssetInfo
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.analytics.eventtracker.PageTriggerEvent
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventSubject

class ArticleEventTracker(private val eventTrackerClient: EventTrackerClient) {
  /**
   * The context name is taken from the fragment on each call, so a reused tracker reports the
   * current fragment.
   */
  fun trackPageView(fragment: Fragment, url: String) {
    val pageEventSender = eventTrackerClient
      .createPageEventSender(PageContextWrapper.factory.getContextName(fragment))
    pageEventSender.sendPageEvents(
      url,
      category = PageAsset.EventCategory
    )
  }

  /**
   * Asset taps carry the tapped url and share the page-view category label, with a "tap" trigger.
   */
  fun trackAssetTap(fragment: Fragment, url: String) {
    val eventAction = EventAction("asset tap",
        assetInfo = EventAssetInfo(url = url))
    val pageTriggerEvent = PageTriggerEvent(category = PageAsset.EventCategory.label(), trigger = "tap")
    eventTrackerClient.sendEvent(
      context = PageContextWrapper.factory.getContextName(fragment),
      params = EventSubject.EventParams(),
      action = eventAction,
      pageTriggerEvent = pageTriggerEvent
    )
  }

  /**
   * Pull to refresh has no asset info; only the action and "pull" trigger differ from asset taps.
   */
  fun trackPullToRefresh(fragment: Fragment) {
    val eventAction = EventAction("pull to refresh")
    val pageTriggerEvent = PageTriggerEvent(category = PageAsset.EventCategory.label(), trigger = "pull")
    eventTrackerClient.sendEvent(
      context = PageContextWrapper.factory.getContextName(fragment),
      params = EventSubject.EventParams(),
      action = eventAction,
      pageTriggerEvent = pageTriggerEvent
    )
  }
}
