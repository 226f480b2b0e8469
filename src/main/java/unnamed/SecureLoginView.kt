package unnamed

/**
 * The secure-login web page as its presenter drives it.
 */
interface SecureLoginView {
    /** A login step failed; [msg] says why (the activity's messages arrive here too). */
    fun showError(msg: String)

    fun clearViewCache()
}
