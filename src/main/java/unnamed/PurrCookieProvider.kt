package unnamed

/**
 * Gives the session cookie that the privacy service's requests carry; null when there is none.
 */
interface PurrCookieProvider {
    fun getPurrCookie(): String?
}
