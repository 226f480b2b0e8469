/*
 * Passes a dev key and an optional ID into analytics output as a Bundle or a map. It accepts only
 * EventSink markers, and only while the client reports the SDK as installed.
 */
package unnamed

import android.os.Bundle

import com.peltador.android.libs.analytics.appsflyerclient.AppsFlyerClient

class AppsFlyerParams(
    val devKey: String,
    val afId: String?,
    val appsFlyerClient: AppsFlyerClient
) : AnalyticsParams {

    override fun writeToBundle(bundle: Bundle) {
        bundle.putString("af_id", afId)
        bundle.putString("dev_key", devKey)
    }

    override fun writeToMap(map: MutableMap<String, Any>) {
        // Unlike writeToBundle, which stores a null afId as a null string, a null afId here leaves
        // "af_id" out of the map.
        afId?.let { map["af_id"] = it }
        map["dev_key"] = devKey
    }

    override fun accepts(marker: Marker): Boolean {
        return marker is EventSink && appsFlyerClient.isAppsFlyerInstalled()
    }

    companion object
}
