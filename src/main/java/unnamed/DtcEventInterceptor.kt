package unnamed

import android.os.Bundle
import java.util.TimeZone

/**
 * Stamps each event with the device's time and time zone when it is sent: the client timestamp in
 * milliseconds and the zone id, under the same keys the push events use. An event that already
 * carries a key keeps its own value.
 */
class DtcEventInterceptor(
    private val clockMillis: () -> Long = { System.currentTimeMillis() },
    private val timeZone: () -> TimeZone = { TimeZone.getDefault() },
) : AnalyticsParams {

    override fun shouldInclude(marker: Marker): Boolean = true

    override fun addToMap(map: MutableMap<String, String>) {
        map.putIfAbsent(KEY_CLIENT_TIMESTAMP, clockMillis().toString())
        map.putIfAbsent(KEY_EVENT_TZ_ID, timeZone().id)
    }

    override fun addToBundle(bundle: Bundle) {
        if (!bundle.containsKey(KEY_CLIENT_TIMESTAMP)) bundle.putLong(KEY_CLIENT_TIMESTAMP, clockMillis())
        if (!bundle.containsKey(KEY_EVENT_TZ_ID)) bundle.putString(KEY_EVENT_TZ_ID, timeZone().id)
    }

    companion object {
        const val KEY_CLIENT_TIMESTAMP = "client_timestamp"
        const val KEY_EVENT_TZ_ID = "event_tz_id"
    }
}
