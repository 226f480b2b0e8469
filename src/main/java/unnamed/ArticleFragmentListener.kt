package unnamed

/** A fragment of the article screens, told when it becomes visible to the user or hidden. */
interface ArticleFragmentListener {
    fun onUserVisibilityChanged(isVisible: Boolean) {}
}
