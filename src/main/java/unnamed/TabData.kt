package unnamed

/**
 * What the bottom navigation shows for one main tab: its icon, title and test tag (resource ids) and
 * the route that names the tab.
 */
data class TabData @JvmOverloads constructor(
    val iconRes: Int?,
    val titleRes: Int,
    val testTag: Int? = null,
    val rawRoute: String = "",
) {
    /** The title's string resource. */
    val title: Int
        get() = titleRes

    /** The name a tab is selected by: its route. */
    fun tabName(): String = rawRoute
}
