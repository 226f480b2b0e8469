package unnamed

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.programmedfeed.common.ComponentTrackableEvent

/**
 * Receives a programmed feed's analytics: the events its components report (with the panel and
 * the panel's index), a change of the panel shown, and the feed's view being populated again.
 */
interface AnalyticsHandler {
    fun onViewPopulated()

    fun onViewChanged(panel: UserPanel?)

    fun onEvent(event: ComponentTrackableEvent, panel: UserPanel?, index: Int?)
}
