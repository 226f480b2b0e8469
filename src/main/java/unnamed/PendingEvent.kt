package unnamed

/**
 * An event held back by [PanelManager] until its panel is shown: the kind of event and its
 * parameters, sent together later on the page's scope.
 */
data class PendingEvent(val type: Et2Event, val params: EventParams)
