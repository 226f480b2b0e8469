package unnamed

import com.peltador.android.api.config.model.UserPanel

/**
 * The position of [panel] among the enabled panels of this state's ribbon config, as the page
 * events report it; null with no state, no panel, or a panel that is not enabled.
 */
fun DestinationContentState?.panelIndex(panel: UserPanel?): Int? {
    if (this == null || panel == null) return null
    return ribbonConfig.enabledPanels()
        .indexOfFirst { it.panelId == panel.panelId }
        .takeIf { it >= 0 }
}
