package com.peltador.navigation.deeplink.base

import android.net.Uri

/** Matching of incoming links against the paths a tab or screen claims. */
object DeepLinkUtils {
    /** Whether [uri]'s path is [path], ignoring a trailing slash. */
    @JvmStatic
    fun matchesPath(uri: Uri, path: String): Boolean =
        uri.path?.trimEnd('/') == path.trimEnd('/')
}
