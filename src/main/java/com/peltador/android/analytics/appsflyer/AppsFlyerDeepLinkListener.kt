package com.peltador.android.analytics.appsflyer

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import unnamed.Logger

/**
 * Opens the link an AppsFlyer campaign carries: when AppsFlyer finds a deep link with a value, the
 * value is viewed as a uri inside this app (its own activities' intent filters route it), from a
 * new task since the application context starts it. A link not found, an error, or a link no
 * activity takes is logged.
 */
class AppsFlyerDeepLinkListener(private val application: Application) : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {
        if (result.status != DeepLinkResult.Status.FOUND) {
            Logger.logInfo("AppsFlyer deep link %s: %s", result.status, result.error)
            return
        }
        val value = result.deepLink?.deepLinkValue
        if (value.isNullOrEmpty()) {
            Logger.logInfo("AppsFlyer deep link without a value")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(value))
            .setPackage(application.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            application.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.logWarn("No activity for AppsFlyer deep link %s", value)
        }
    }
}
