package unnamed

/**
 * The fragment WebPanelFragment on WebPanel: the page the panel loads and, when it stands for a
 * section, that section's identifier. The fragment selects no __typename.
 */
data class WebPanelFragment(
    val url: String,
    val sectionIdentifier: String?,
) : Fragment2
