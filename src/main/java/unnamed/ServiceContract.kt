package unnamed

import com.peltador.android.analytics.api.Channel

/**
 * An analytics event that a channel's service logs under a name of its own (Kotlin, so the
 * handlers can name the channel argument).
 */
interface ServiceContract : Marker2 {
    /** The event's name on [channel]. */
    fun eventName(channel: Channel): String
}
