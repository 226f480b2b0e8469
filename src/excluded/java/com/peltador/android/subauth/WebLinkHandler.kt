/*
 * Routes links to app screens: the three named callbacks read a URL string resource and open it in
 * the in-app web activity, and handleUrl matches a URL by prefix, substring or exact value. Every
 * path ends in launchIntent, which adds FLAG_ACTIVITY_NEW_TASK because it starts from the
 * Application context, and shows a short toast if no activity can take the intent.
 */
package com.peltador.android.subauth

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.peltador.android.R
import com.peltador.android.navigation.factory.WebActivityIntentFactory
import unnamed.Logger as AppLogger

class WebLinkHandler(private val application: Application) : WebCallback {

    override fun openPrivacyPolicy() {
        val url = application.getString(R.string.privacy_url)
        openUrl(url)
    }

    override fun openTermsOfService() {
        val url = application.getString(R.string.tos_url)
        openUrl(url)
    }

    override fun openChatWithUs() {
        val url = application.getString(R.string.chat_with_us_url)
        openUrl(url)
    }

    /**
     * Branches are tried in order and the first match wins, so a tel: link is dialled even if it
     * also contains a page name; unmatched URLs return false so the caller keeps handling them.
     */
    override fun handleUrl(url: String): Boolean {
        when {
            url.startsWith("tel:") ->
                Intent(Intent.ACTION_DIAL)
                    .setData(Uri.parse(url))
                    .let(::launchIntent)
            url.contains("privacy-policy.html") -> openPrivacyPolicy()
            url.contains("sitehelp.html") -> openUrl("https://help.news.example/hc/en-us")
            url.contains("/help/index.html") -> openChatWithUs()
            url == "https://www.news.example/privacy/california-notice" -> openUrl(url)
            else -> return false
        }

        return true
    }

    /**
     * Sharing is turned off for every page opened this way.
     */
    private fun openUrl(url: String) =
        WebActivityIntentFactory
            .create(application, url)
            .putExtra("INTENT_EXTRA_KEY_SHOW_SHARING_OPTION", false)
            .let(::launchIntent)

    private fun launchIntent(intent: Intent) {
        try {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            AppLogger.logDebugThrowable(e)
            val errorMessage = application.getString(R.string.settings_privacy_opt_out_error)
            Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
