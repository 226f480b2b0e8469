package unnamed

/**
 * Opens the sign-in screens' web links (terms, privacy policy, marketing information, other
 * pages) and claims the links that a sign-in web page follows.
 */
interface WebCallback {
    fun openTermsOfService()

    fun openPrivacyPolicy()

    fun openMarketingInfo()

    fun openUrl(url: String)

    /** True when the link was opened here; false leaves it to the web view. */
    fun handleUrl(url: String): Boolean
}
