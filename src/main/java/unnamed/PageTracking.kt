package unnamed

import com.peltador.android.api.config.model.UserPanel

/**
 * The page event of a panel that tracks its own page (the programmed feed, whose page the
 * destination tracker leaves to it). As for the other panels, an eventAsset of "web" or "home"
 * picks its own page event and any other value a panel event.
 */
object PageTracking {
    fun create(
        analytics: UserPanel.Analytics,
        index: Int?,
        panelSource: String?,
        panelUri: String?,
    ): PageEvent = when (analytics.eventAsset) {
        "web" -> PageEvent.Web(analytics.et2name, index, panelSource, panelUri)
        "home" -> PageEvent.Home(index, panelSource, panelUri)
        else -> PageEvent.Panel(analytics.et2name, index, panelSource, panelUri)
    }
}
