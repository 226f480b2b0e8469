package com.peltador.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.peltador.navigation.deeplink.NytUrl
import javax.inject.Inject

/**
 * What the app's web views need to decide about a tapped link: whether it is one of the app's deep
 * links, whether the device is online, and opening a web address in the browser.
 */
class DeepLinkUtils @Inject constructor(private val context: Context) {

    /** Whether the device has a network that reaches the internet. */
    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Opens [url] in the app that handles web addresses (the browser). Returns false when no app
     * on the device can open it.
     */
    fun openExternalUrl(activity: Activity, url: String): Boolean =
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    /** [isNetworkConnected], under the name the web view clients ask it by. */
    fun isNetworkAvailable(): Boolean = isNetworkConnected()

    /**
     * Hands the deep link [url] to the app's own activity that takes its scheme, in a new task.
     * Returns false when nothing in the app takes it.
     */
    fun handleDeepLink(url: String): Boolean =
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .setPackage(context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    /**
     * Opens [url] in the browser from this context, in a new task. Returns false when no app on
     * the device can open it.
     */
    fun openExternalUrl(url: String): Boolean =
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    /** Whether links may be followed from a web view: only while the device is online. */
    val isEnabled: Boolean
        get() = isNetworkConnected()

    /**
     * Takes [url] when it is one of the app's deep links, handing it to the app's own activity.
     * Returns false for any other address, which the web view then loads itself.
     */
    fun handleUrl(url: String): Boolean = isDeepLink(url) && handleDeepLink(url)

    /** Lets [webView] hand the files it can't show (downloads) to the app that opens their address. */
    fun attachTo(webView: WebView) {
        webView.setDownloadListener { url, _, _, _, _ -> openExternalUrl(url) }
    }

    /**
     * Lets the page in [webView] open the app's own deep links: its script calls
     * DeepLinkUtils.handleDeepLink(url), which takes only the app's deep links.
     */
    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun addWebView(webView: WebView) {
        webView.addJavascriptInterface(
            object {
                @JavascriptInterface
                fun handleDeepLink(url: String): Boolean = isDeepLink(url) && this@DeepLinkUtils.handleDeepLink(url)
            },
            "DeepLinkUtils",
        )
    }

    companion object {
        /** Whether [url] is one of the app's own deep links. */
        @JvmStatic
        fun isDeepLink(url: String?): Boolean = NytUrl.isDeepLink(url)
    }
}
