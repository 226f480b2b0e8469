/*
 * Buffered event record holding an id, a creation time, the event and optional general extras.
 */
package unnamed

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event

data class EventGateBufferedEvent(
    val id: Long,
    val created: Long,
    val event: Event,
    val generalExtras: GeneralEventGateExtras?
)
