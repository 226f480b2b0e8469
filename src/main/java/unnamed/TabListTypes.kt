package unnamed

/** The comment lists, by the tab index the comments pager gives each list. */
object TabListTypes {
    private val LIST_TYPES = arrayOf("ALL", "READER PICKS", "NYT PICKS", "NYT REPLIES")

    /** The list type of tab [index]; an index past the tabs gets the full list. */
    @JvmStatic
    fun fromIndex(index: Int): String = LIST_TYPES.getOrElse(index) { LIST_TYPES[0] }
}
