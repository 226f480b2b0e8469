package unnamed

/** A fragment showing a web page, told by its web view's client when the page has loaded. */
interface WebFragmentCallbacks : ContentLoadedListener {
    fun onPageLoaded() {}

    fun onResumeWebView() {}

    override fun onContentLoaded() = onPageLoaded()
}
