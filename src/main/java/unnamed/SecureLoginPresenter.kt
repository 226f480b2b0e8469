package unnamed

import com.google.common.base.Optional

/**
 * Presenter of the secure-login web page: where the page is posted, what the post carries, and
 * what happens to the links the page follows.
 */
interface SecureLoginPresenter {
    fun bind(view: SecureLoginView)

    fun unbind()

    /** The login page's address; the page is opened with a POST there. */
    fun loginUrl(): Optional<String>

    /** The POST body for the login page, built from the activity's [params] (null when none). */
    fun postData(params: String?): String

    /** True when [url] is to be handled by the presenter; false while offline. */
    fun canLoad(url: String): Boolean

    fun onUrlLoading(url: String)

    fun close()
}
