package com.peltador.android.subauth

/**
 * Opens the sign-in screens' help and legal pages and claims the links that a sign-in web page
 * follows.
 */
interface WebCallback {
    fun openHelp()

    /** True when the link was opened here; false leaves it to the web view. */
    fun handleUrl(url: String): Boolean

    fun openPrivacyPolicy()

    fun openItunesRights()
}
