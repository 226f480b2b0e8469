package unnamed

/**
 * The account creation form as its presenter drives it: errors and the progress spinner.
 */
interface CreateAccountView {
    fun showError(msg: String)

    fun hideError()

    fun showProgress()

    fun clearViewCache()
}
