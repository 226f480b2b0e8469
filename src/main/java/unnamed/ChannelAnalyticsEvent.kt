package unnamed

import com.peltador.android.analytics.api.Channel

/**
 * An analytics event as the channel handlers send it: its parameters and orientation
 * ([HasOrientation]) and its name on each channel. (The channel handlers call it AnalyticsEvent, a
 * name another class holds.)
 */
interface ChannelAnalyticsEvent : HasOrientation {
    fun getEventName(channel: Channel): String
}
