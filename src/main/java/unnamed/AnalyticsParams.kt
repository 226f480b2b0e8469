package unnamed

import android.os.Bundle

/**
 * Extra parameters added to the analytics events a handler sends: for each event it accepts
 * ([shouldInclude]), its entries go into the event's string map and Bundle.
 */
interface AnalyticsParams {
    fun shouldInclude(marker: Marker): Boolean

    fun addToMap(map: MutableMap<String, String>)

    fun addToBundle(bundle: Bundle)

    /** The tracker generation's form: events are included as [shouldInclude] says. */
    fun appliesTo(marker: Marker2): Boolean = marker is Marker && shouldInclude(marker)

    fun writeToMap(map: MutableMap<String, String>) = addToMap(map)

    fun writeToBundle(bundle: Bundle) = addToBundle(bundle)
}
