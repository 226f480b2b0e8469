package unnamed

/**
 * The login form as its presenter drives it: errors, the progress spinner, and the help web page.
 */
interface LoginFragmentView {
    fun showError(msg: String)

    fun hideError()

    fun showProgress()

    fun clearViewCache()

    fun openWebActivity()
}
