package unnamed

/** Loads (again) the content a page shows, e.g. on its first showing or a pull to refresh. */
interface ContentLoader {
    fun reloadData()
}
