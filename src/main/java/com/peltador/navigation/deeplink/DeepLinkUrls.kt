package com.peltador.navigation.deeplink

import android.net.Uri

/** How a web view's client sorts the links a page opens: links the view keeps, and publisher links the app navigates to. */
object DeepLinkUrls {
    private val internalSchemes = setOf("about", "data", "javascript", "file", "blob")

    /** Whether the link stays inside the web view itself (a page-local scheme, not a web address). */
    @JvmStatic
    fun isInternalUrl(url: String): Boolean =
        Uri.parse(url).scheme?.lowercase() in internalSchemes

    /** Whether the link is a publisher web address that the app opens as its own screen. */
    @JvmStatic
    fun isNavigationDeepLink(url: String): Boolean = NytUrl.isNytUrl(url)
}
