package unnamed

/** Told by a web view's client when its page has finished loading. */
interface ContentLoadedListener {
    fun onContentLoaded()
}
