package unnamed

import android.os.Bundle

/**
 * Fits the events' content values (headlines, section names, urls) to what an analytics channel
 * takes: every text value longer than [MAX_VALUE_LENGTH] characters is cut to that length. It runs
 * after the event's own values are written, so it changes them in place and adds nothing.
 */
class ContentEventInterceptor : AnalyticsParams {

    override fun shouldInclude(marker: Marker): Boolean = true

    override fun addToMap(map: MutableMap<String, String>) {
        for (entry in map.entries) {
            if (entry.value.length > MAX_VALUE_LENGTH) {
                entry.setValue(entry.value.take(MAX_VALUE_LENGTH))
            }
        }
    }

    override fun addToBundle(bundle: Bundle) {
        for (key in bundle.keySet().toList()) {
            val value = bundle.get(key)
            if (value is String && value.length > MAX_VALUE_LENGTH) {
                bundle.putString(key, value.take(MAX_VALUE_LENGTH))
            }
        }
    }

    companion object {
        /** Firebase Analytics drops event parameter values longer than 100 characters. */
        const val MAX_VALUE_LENGTH = 100
    }
}
