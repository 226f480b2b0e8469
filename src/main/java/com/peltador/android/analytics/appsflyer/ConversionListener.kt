package com.peltador.android.analytics.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import unnamed.Logger

/**
 * Receives AppsFlyer's install attribution. The conversion data of the last successful report is
 * kept in its own preferences file (each value as text, the earlier report replaced) for the app
 * to read; failures and app-open attributions are logged.
 */
class ConversionListener(private val application: Application) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        val data = conversionData.orEmpty()
        Logger.logInfo("AppsFlyer conversion data: %s", data)
        val editor = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear()
        data.forEach { (key, value) -> editor.putString(key, value?.toString()) }
        editor.apply()
    }

    override fun onConversionDataFail(error: String?) {
        Logger.logWarn("AppsFlyer conversion data failed: %s", error)
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        Logger.logInfo("AppsFlyer app open attribution: %s", attributionData.orEmpty())
    }

    override fun onAttributionFailure(error: String?) {
        Logger.logWarn("AppsFlyer attribution failed: %s", error)
    }

    companion object {
        const val PREFS_NAME = "appsflyer_conversion_data"
    }
}
