package unnamed

import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo

/*
 * The Event Gate buffer under the names the transport calls: enqueue adds events (with their gate
 * info and native-app user for general events), trimTo keeps the newest [limit] and gives how many
 * were dropped, takeBatch reads the buffered events oldest first, remove deletes sent ones.
 */

suspend fun EventGateBuffer.enqueue(events: List<Event>, eventGateInfo: EventGateInfo?, nativeAppUser: Map<String, Any>?) =
    addEvents(events, eventGateInfo, nativeAppUser)

suspend fun EventGateBuffer.enqueue(events: List<Event>) = addEvents(events, null, null)

suspend fun EventGateBuffer.trimTo(limit: Int): Int = bufferedEventsAt(limit)

suspend fun EventGateBuffer.takeBatch(): List<EventGateBufferedEvent> = bufferedEvents()

suspend fun EventGateBuffer.remove(events: List<EventGateBufferedEvent>) = removeEvents(events)
