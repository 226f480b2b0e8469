package unnamed

/** A pending deep link to a ribbon panel, under the name the ribbon's content reads it by. */
typealias PanelDeeplink = DeeplinkTarget
