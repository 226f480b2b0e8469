package com.peltador.android.deeplink.types.handoff

/**
 * What a handoff carries besides its sister app ([HandoffSource.SubBrand]): the link it opens.
 */
object Handoff {

    /**
     * A tapped link that the sister app shows when it is installed; otherwise the detail
     * navigator opens it in this app.
     */
    data class Event(val url: String)

    /** A handoff waiting to be launched, for the link at [url]. */
    data class LoadingEvent(val url: String) {
        fun toEvent(): Event = Event(url)
    }
}
