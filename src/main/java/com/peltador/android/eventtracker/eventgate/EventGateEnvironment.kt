package com.peltador.android.eventtracker.eventgate

/**
 * Where Event Gate is: [baseUrl] (ending in "/", as Retrofit needs) and the URL each route posts
 * to. The collector can't be had here: the address is the "eventgate.baseUrl" system property,
 * this machine by default.
 */
class EventGateEnvironment(
    val baseUrl: String = System.getProperty("eventgate.baseUrl") ?: "http://localhost:8091/",
) {
    /** The standard route posts to events, a burst route to events/burst. */
    internal fun eventGateUrl(route: EventGateRoute): String = when (route) {
        is EventGateRoute.BurstEventGateRoute -> baseUrl + "events/burst"
        EventGateRoute.StandardEventGateRoute -> baseUrl + "events"
    }
}
