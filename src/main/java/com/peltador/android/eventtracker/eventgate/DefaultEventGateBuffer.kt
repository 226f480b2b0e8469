/*
 * Buffers event-gate events on top of an EventGateDao. addEvents gives every event in a batch one
 * shared creation time and the same optional gate extras, hands the rows to store.fetchAll, and
 * then publishes each event to the optional stream. bufferedEvents reads through store.fetchFirst.
 * If that throws anything other than cancellation, it falls back to parsing the raw rows one at a
 * time, so a bad row does not hide the good ones. removeEvents passes only row ids to
 * store.fetchFiltered.
 */
package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo
import java.util.concurrent.CancellationException
import unnamed.EventGateBuffer
import unnamed.EventGateBufferedEvent
import unnamed.EventJsonCodec
import unnamed.ExtrasJsonCodec
import unnamed.EventGateDao
import unnamed.Logger

internal class DefaultEventGateBuffer(
    private val store: EventGateDao,
    private val eventStream: EventGateEventStream?,
) : EventGateBuffer {
    private val eventConverter = EventJsonCodec()
    private val extrasParser = ExtrasJsonCodec()

    override suspend fun bufferedEvents(): List<EventGateBufferedEvent> {
        return try {
            // A null result from the store is treated as an empty buffer.
            store.fetchFirst() ?: emptyList()
        } catch (c: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not treat it as a parse
            // failure.
            throw c
        } catch (e: Exception) {
            recoverFromUnparseableRows(e)
        }
    }

    override suspend fun bufferedEventsAt(i: Int) = when {
        // Non-positive arguments return 0 without querying the store; for example, i = -3 gives 0.
        i <= 0 -> 0
        else -> store.fetchAt(i)
    }

    override suspend fun addEvents(
        events: List<Event>,
        gateInfo: EventGateInfo?,
        gateExtras: Map<String, Any>?,
    ) {
        // An empty batch returns early, so neither the store nor the stream is touched.
        if (events.isEmpty()) return
        // The clock is read once, so all rows from one call share the same created value.
        val now = System.currentTimeMillis()
        val extras = gateInfo?.let { GeneralEventGateExtras(it, gateExtras) }
        // Every new row is built with id 0; the ids that removeEvents uses come from rows read
        // back from the store.
        val buffered = events.map { event ->
            EventGateBufferedEvent(
                id = 0,
                created = now,
                event = event,
                generalExtras = extras,
            )
        }
        store.fetchAll(buffered)
        // Publish each added event on the optional event stream.
        eventStream?.let { stream ->
            events.forEach { stream.publish(it) }
        }
    }

    override suspend fun removeEvents(events: List<EventGateBufferedEvent>) {
        if (events.isEmpty()) return
        val ids = events.map { it.id }
        store.fetchFiltered(ids)
    }

    /**
     * Called when `store.fetchFirst()` fails. Reads the raw rows via `store.fetchNext()`,
     * deserializes each row's event and its optional extras, and deletes the rows that fail
     * to parse by id. Returns the rows that did parse.
     */
    private suspend fun recoverFromUnparseableRows(cause: Exception): List<EventGateBufferedEvent> {
        val parseable = mutableListOf<EventGateBufferedEvent>()
        val unparseableIds = mutableListOf<Long>()
        for (row in store.fetchNext()) {
            val event = runCatching { eventConverter.deserialize(row.eventJson) }.getOrNull()
            val extras = row.extrasJson?.let { extrasJson ->
                runCatching { extrasParser.deserialize(extrasJson) }.getOrNull()
            }
            // A row with no extras JSON counts as parsed, but a row whose extras JSON fails to
            // decode is dropped even if its event parses.
            val extrasParsed = row.extrasJson == null || extras != null
            if (event == null || !extrasParsed) {
                unparseableIds += row.id
                continue
            }
            parseable += EventGateBufferedEvent(
                id = row.id,
                created = row.timestamp,
                event = event,
                generalExtras = extras,
            )
        }
        // If every row parsed, nothing is logged or removed, and the original exception is
        // discarded.
        if (unparseableIds.isEmpty()) {
            return parseable
        }
        // The exception from fetchFirst is logged as the cause, together with the dropped ids.
        Logger.tag(LOG_TAG).log(
            cause,
            "Dropping ${unparseableIds.size} unparseable buffered EventGate row(s): $unparseableIds",
        )
        store.fetchFiltered(unparseableIds)
        return parseable
    }

    private companion object {
        const val LOG_TAG = "ET2"
    }
}
