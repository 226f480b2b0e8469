package unnamed

/**
 * The page event of a destination panel: which kind of panel (a web panel, the home panel or any
 * other panel), its ET2 name, and its index, source and uri as the ribbon reports them.
 */
sealed class PageEvent(
    type: String,
    context: String?,
    panelIndex: Int?,
    panelSource: String?,
    panelUri: String?,
) : PageEventAsset(
    EventParams(
        "page_type" to type,
        "context" to context,
        "panel_index" to panelIndex,
        "panel_source" to panelSource,
        "panel_uri" to panelUri,
    )
) {
    class Web(et2name: String?, panelIndex: Int?, panelSource: String?, panelUri: String?) :
        PageEvent("web", et2name, panelIndex, panelSource, panelUri)

    class Home(panelIndex: Int?, panelSource: String?, panelUri: String?) :
        PageEvent("home", null, panelIndex, panelSource, panelUri)

    /** The page of a screen of its own, outside the panels. */
    object Default : PageEvent("default", null, null, null, null)

    class Panel(private val et2name: String?, panelIndex: Int?, panelSource: String?, panelUri: String?) :
        PageEvent("panel", et2name, panelIndex, panelSource, panelUri), SectionAssetEvent.Section {
        /** A panel's page is its section's: the panel's ET2 name. */
        override fun sectionId(): String? = et2name
    }
}
