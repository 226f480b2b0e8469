package unnamed

import com.peltador.android.analytics.api.Channel

/**
 * An analytics event the Localytics channel tags: its name on a channel, and its parameters
 * (written through [HasOrientation.visitParams]).
 */
interface LocalyticsEvent : HasOrientation {
    fun getEventName(channel: Channel): String
}
