package com.peltador.android.analytics.appsflyer

import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import unnamed.AnalyticsParams
import unnamed.Marker

/**
 * Adds the AppsFlyer install id to the events of the handler it is added to (the Firebase one,
 * while AppsFlyer is enabled), so the two channels' records can be joined. No entry while the SDK
 * has no id.
 */
class AppsFlyerEventInterceptor(
    private val appsFlyerLib: AppsFlyerLib,
    private val application: Application,
) : AnalyticsParams {

    override fun shouldInclude(marker: Marker): Boolean = true

    override fun addToMap(map: MutableMap<String, String>) {
        appsFlyerId()?.let { map[KEY_APPSFLYER_ID] = it }
    }

    override fun addToBundle(bundle: Bundle) {
        appsFlyerId()?.let { bundle.putString(KEY_APPSFLYER_ID, it) }
    }

    private fun appsFlyerId(): String? =
        appsFlyerLib.getAppsFlyerUID(application)?.takeIf { it.isNotEmpty() }

    companion object {
        const val KEY_APPSFLYER_ID = "appsflyer_id"
    }
}
