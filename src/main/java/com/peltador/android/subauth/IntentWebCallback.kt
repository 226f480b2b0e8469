/*
 * Opens help, privacy and phone links from the sign-in web pages in outside apps, starting each
 * activity from the application context.
 */
package com.peltador.android.subauth

import android.app.Application
import android.content.Intent
import android.net.Uri

class IntentWebCallback(private val application: Application) : WebCallback {

    override fun openHelp() {
        openUrl("https://www.news.example/help/index.html")
    }

    private fun openUrl(stringUrl: String) {
        val uri = Uri.parse(stringUrl)
        // The new-task flag is required because an Application is not an Activity context, and
        // startActivity throws without it.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    override fun handleUrl(url: String): Boolean {
        // Branches are tried in order and the first match wins. tel: is a prefix test, the next
        // three are substring tests that open fixed pages instead of the given URL, and the
        // California notice must match exactly, so a query string defeats it.
        return if (url.startsWith("tel:")) {
            application.startActivity(Intent("android.intent.action.DIAL").apply { data = Uri.parse(url) }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } else if (url.contains("privacy-policy.html")) {
            openPrivacyPolicy()
            true
        } else if (url.contains("sitehelp.html")) {
            openUrl("https://help.news.example/hc/en-us")
            true
        } else if (url.contains("/help/index.html")) {
            openHelp()
            true
        } else if (url == "https://www.news.example/privacy/california-notice") {
            openUrl(url)
            true
        } else {
            false
        }
    }

    override fun openPrivacyPolicy() {
        openUrl("https://www.news.example/content/help/rights/privacy/policy/privacy-policy.html")
    }

    override fun openItunesRights() {
        openUrl("https://www.news.example/content/help/itunes/rights.html")
    }
}
