package com.peltador.android.eventtracker.eventgate

/**
 * Burst routes always carry a non-null eventType; the standard route reports null.
 */
internal sealed interface EventGateRoute {

    val eventType: String?

    /** Burst route keyed by [eventType]. */
    data class BurstEventGateRoute(override val eventType: String) : EventGateRoute

    /** Standard route; it has no [eventType]. */
    data object StandardEventGateRoute : EventGateRoute {
        override val eventType: String? = null
    }

    companion object
}
