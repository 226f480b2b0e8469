/*
 * Sends analytics events for the settings screen, all tied to one page context. The page context
 * defaults to one built from the fragment, so the fragment must be non-null unless a context is
 * passed in. The page event sender defaults to one created from that context. Page views carry a
 * referring source read from the fragment's arguments. The other methods pair a fixed element name
 * with the given title. Some send an impression; others send an interaction whose tap description
 * is nested under event_data.
 */
package com.peltador.android.fragment.settings

import androidx.fragment.app.Fragment
import unnamed.EventData as EventDetails
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageEventSender
import unnamed.ReferringSourceEvent as ReferringSource
import com.peltador.android.analytics.eventtracker.tracking.TrackingMode
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventInteraction
import unnamed.EventSubject.Interaction as InteractionEvent
import unnamed.EventSubject.Impression as PageViewEvent

class SettingsPageEventSender(
    private val fragment: Fragment?,
    private val eventTrackerClient: EventTrackerClient,
    private val pageContextWrapper: PageContextWrapper =
        PageContextWrapper.create(fragment!!),
    private val pageEventSender: PageEventSender =
        eventTrackerClient.createPageEventSender(pageContextWrapper)
) {

  // Referring source passed in the fragment's arguments, if any.
  private fun buildReferringSource(): ReferringSource? {
      // A missing fragment, missing arguments or a missing key each yield null here rather than an
      // exception.
      val referrerName: String? = fragment?.arguments?.getString("ARTICLE_REFERRING_SOURCE")
      return if (referrerName != null) ReferringSource(referrerName) else null
  }

  fun sendPageView() {
    // The source is read again on each call, so argument changes between page views are picked up.
    pageEventSender.sendPageView(referringSource = buildReferringSource(), trackingMode = TrackingMode.Standard)
  }

  fun sendCaliNoticesLink(title: String) {
    // Impression events carry only the element name and title, while the interaction variants add
    // "menu" as a third detail.
    val eventDetails = EventDetails("california notices link", title)
    eventTrackerClient.sendEvent(pageContextWrapper, PageViewEvent(), eventDetails)
  }

  fun sendCaliNoticesInteraction(title: String) {
    // The block returns the settings tap description nested under the event_data key.
    eventTrackerClient
        .sendEvent(pageContextWrapper, InteractionEvent(),
            EventDetails("california notices link", title, "menu"),
            listenerBuilderBlock = {
              EventDataInteraction(SettingsTapInteraction())
            })
  }

  fun sendTrackerSettingsInteraction(title: String) {
    eventTrackerClient.sendEvent(pageContextWrapper, InteractionEvent(),
        EventDetails("tracker settings link", title, "menu"),
        listenerBuilderBlock = {
          EventDataInteraction(SettingsTapInteraction())
        })
  }

  fun sendTrackerSettingsLink(title: String) {
    val eventDetails = EventDetails("tracker settings link", title)
    eventTrackerClient.sendEvent(pageContextWrapper, PageViewEvent(), eventDetails)
  }

  fun sendCcpaOptOutLink(title: String) {
    val eventDetails = EventDetails("ccpa opt-out link", title)
    eventTrackerClient.sendEvent(pageContextWrapper, PageViewEvent(), eventDetails)
  }

  fun sendOptOutInteraction(title: String) {
    eventTrackerClient
        .sendEvent(pageContextWrapper, InteractionEvent(),
            EventDetails("ccpa opt-out link", title, "menu"),
            listenerBuilderBlock = {
              EventDataInteraction(SettingsTapInteraction())
            })
  }

  /**
   * Here the given text is the snackbar message itself, not a link title.
   */
  fun sendCcpaSnackbarMessage(text: String) {
    eventTrackerClient.sendEvent(pageContextWrapper, PageViewEvent(),
        EventDetails("ccpa snackbar message", text))
  }

  fun sendCcpaOptOutElement(title: String) {
    val eventDetails = EventDetails("ccpa notice of opt out element", title)
    eventTrackerClient.sendEvent(pageContextWrapper, PageViewEvent(), eventDetails)
  }

  fun sendCcpaOptedOutIndicator(title: String) {
    val eventDetails = EventDetails("ccpa opted-out indicator", title)
    eventTrackerClient.sendEvent(pageContextWrapper, PageViewEvent(), eventDetails)
  }

  /**
   * Fixed key-value pairs describing a tap on a settings-page module; all three interaction
   * senders use it.
   */
  class SettingsTapInteraction: EventInteraction(
      "pagetype" to "settings",
      "trigger" to "module",
      "type" to "tap")

  /**
   * Nests an existing interaction as the single value under the event_data key.
   */
  class EventDataInteraction(
      interaction: EventInteraction
  ) :
      EventInteraction("event_data" to interaction)
}
