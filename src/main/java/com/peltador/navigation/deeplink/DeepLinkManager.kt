package com.peltador.navigation.deeplink

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the app's deep links and web addresses apart, for the screens that decide whether a
 * link stays in the app.
 */
@Singleton
class DeepLinkManager @Inject constructor() {

    companion object {
        /** Whether the link is one of the app's own deep links. */
        @JvmStatic
        fun isDeepLink(url: String?): Boolean = NytUrl.isDeepLink(url)

        @JvmStatic
        fun isDeepLink(uri: Uri?): Boolean = NytUrl.isDeepLink(uri)

        /** Same as [isDeepLink]: a URI of the app's own scheme. */
        @JvmStatic
        fun isNYTUri(url: String?): Boolean = NytUrl.isDeepLink(url)

        /** Whether the link is an http or https address. */
        @JvmStatic
        fun isWebUrl(url: String?): Boolean {
            val scheme = url?.let { Uri.parse(it).scheme?.lowercase() } ?: return false
            return scheme == "http" || scheme == "https"
        }
    }
}
