package unnamed

/** A tab whose page can be reopened where it was: it keeps its page's address when asked. */
interface RefreshableTab {
    fun saveAssetUrl()
}
