package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.event.AnalyticsEvent
import com.peltador.android.analytics.event.inbox.ChannelReferringSource
import com.peltador.android.analytics.event.inbox.InboxReferringSource

/**
 * A binding the app graph builds over AnalyticsClient: the inbox screens report their views and
 * channel actions through it, each as one event with its values.
 */
class AnalyticsReporter(
    private val analyticsClient: AnalyticsClient,
) {
    fun reportInboxView(referringSource: InboxReferringSource?) =
        log("Inbox View", "Referring Source" to referringSource?.title())

    fun reportAddChannelClicked() = log("Add Channel Clicked")

    fun reportChannelView(channelName: String?, referringSource: ChannelReferringSource?, detail: String?) =
        log("Channel View", "Channel" to channelName, "Referring Source" to referringSource?.title(), "Detail" to detail)

    fun reportChannelNotificationsOn(channelName: String?) = log("Channel Notifications On", "Channel" to channelName)

    fun reportChannelNotificationsOff(channelName: String?) = log("Channel Notifications Off", "Channel" to channelName)

    /** Values that are null are left out of the event. */
    private fun log(name: String, vararg values: Pair<String, String?>) {
        val event = AnalyticsEvent(name)
        event.values = values.filter { it.second != null }.associate { it.first to it.second!! }.toMutableMap()
        analyticsClient.logEvent(event)
    }
}
