/*
 * Queues outgoing events and sends them to EventGate in batches after a short quiet period.
 * sendEvents appends to the shared buffer under bufferMutex and restarts a 100 ms timer, so a
 * burst of calls ends in one flush. A flush runs under flushMutex, trims and snapshots the buffer,
 * and posts it in chunks of 30. A chunk leaves the buffer only when the server accepts it or
 * rejects it for good; otherwise it waits for the next flush. Session start and update events are
 * sent with the type "session" and a client_sdk block instead of their own data.
 */
package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.model.Event
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response
import unnamed.BufferedEvent
import unnamed.EventDispatchers
import unnamed.EventGateBuffer
import unnamed.EventGateTransport
import com.peltador.android.eventtracker.model.EventType
import unnamed.Logger

/**
 * Every coroutine runs in this object's own scope on the background dispatcher; schemaVersion is
 * written into each event's metadata, and maxBufferSize caps the buffer at the start of each
 * flush.
 */
class DefaultEventGateTransport(
    private val eventGateBuffer: EventGateBuffer,

    private val api: EventGateApi,
    dispatchers: EventDispatchers,
    private val schemaVersion: Int,
    private val maxBufferSize: Int
) : EventGateTransport, CoroutineScope by CoroutineScope(dispatchers.background()) {

    /**
     * Guards each read and write of eventGateBuffer: the append, the trim with its snapshot, and
     * each removal after a response.
     */
    private val bufferMutex = Mutex()

    /**
     * Keeps flushes one at a time, so two flushes never post the same snapshot at once.
     */
    private val flushMutex = Mutex()

    private var flushJob: Job? = null

    override fun sendEvents(events: List<Event>) {
        // The append runs in a coroutine, so the caller returns at once.
        launch {
            bufferMutex.withLock {
                eventGateBuffer.append(events)
            }
            scheduleFlush()
        }
    }

    private fun scheduleFlush() {
        // Cancelling the pending job restarts the wait: events at 0, 50 and 120 ms each cancel the
        // previous delay, and the flush runs at 220 ms.
        flushJob?.cancel()
        flushJob = launch {
            delay(EVENT_FLUSH_DELAY_MS)
            // Cancelling an older job can only stop its delay; once the flush has begun,
            // NonCancellable lets it finish its requests and buffer removals.
            withContext(NonCancellable) { flushBuffer() }
        }
    }

    private suspend fun flushBuffer() = flushMutex.withLock {
        val buffered = bufferMutex.withLock {
            // Trimming before the snapshot keeps an oversized buffer from being sent in full.
            val dropped = eventGateBuffer.trimTo(maxBufferSize)
            if (dropped > 0) {
                Logger.tag("ET2").warn("EventGate buffer exceeded $maxBufferSize; dropped $dropped oldest events")
            }
            eventGateBuffer.snapshot()
        }
        // With nothing buffered, the flush returns without a request.
        if (buffered.isEmpty()) return@withLock
        // Chunks go out in order, one request each; 65 buffered events make requests of 30, 30 and
        // 5, and a failed chunk does not stop the rest.
        buffered.chunked(EVENT_FLUSH_CHUNK_SIZE).forEach { chunk ->
            try {
                val payload = toPayload(chunk)
                logPayload(payload)
                val response = api.track(payload)
                logResponse(response)
                when {
                    response.isSuccessful -> {
                        // Only a successful send removes the chunk from the
                        // buffer; retryable failures leave it in place for the
                        // next scheduled flush.
                        bufferMutex.withLock { eventGateBuffer.remove(chunk) }
                    }

                    // A permanent rejection drops the chunk, since sending it again would fail the
                    // same way.
                    isPermanentFailure(response.code()) -> {
                        Logger.tag("ET2").info("EventGate declined request (code=${response.code()}); dropping ${chunk.size} buffered events")
                        bufferMutex.withLock { eventGateBuffer.remove(chunk) }
                    }

                    else -> {
                        Logger
                            .tag("ET2")
                            .warn("EventGate retryable failure (code=${response.code()}); keeping ${chunk.size} buffered events for retry")
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic handler below does not swallow it.
                throw e
            } catch (t: Exception) {
                // After a thrown error nothing is removed, so the chunk is retried on a later
                // flush.
                Logger.tag("ET2").error(t, "EventGate request failed")
            }
        }
    }

    /**
     * For example 400 and 404 drop the chunk, while 408, 429 and any 5xx keep it.
     */
    private fun isPermanentFailure(code: Int): Boolean = code in 400..499 && code != HTTP_TIMEOUT && code != HTTP_TOO_MANY_REQUESTS

    private fun logPayload(payload: EventGatePayload) =
        Logger.tag("ET2")
            .debug(
                "EventGate request: count=${payload.events.size} " +
                    "source_app=${payload.events.firstOrNull()?.egMetadata?.sourceApp ?: "unknown"} " +
                    "types=${payload.events.map { it.egMetadata.eventType }.distinct()}"
            )

    private fun logResponse(response: Response<Void?>) =
        Logger.tag("ET2").debug(
            "EventGate response: code=${response.code()} " +
                "success=${response.isSuccessful} " +
                "error=${response.errorBody()?.string().orEmpty()}"
        )

    /**
     * The payload is rebuilt on every flush, so a retried chunk is converted again.
     */
    private fun toPayload(events: List<BufferedEvent>): EventGatePayload = EventGatePayload(events.map { it.event.toEventGateEvent() })

    /**
     * A fresh UUID is made on each conversion, so a chunk sent again carries new eventUuid values.
     */
    private fun Event.toEventGateEvent(): EventGateEvent {
        val eventType = eventType(type)
        val requestProperties = properties()
        return EventGateEvent(
            egMetadata = EgMetadata(
                sourceApp = SOURCE_APP,
                publicationDate = timestamp.value,
                schemaMajorVersion = schema,
                eventType = eventType,
                eventUuid = UUID.randomUUID().toString(),
                schemaVersion = schemaVersion
            ),
            properties = requestProperties
        )
    }

    private fun Event.eventType(raw: String): String =
        when (raw) {
            // Both session kinds share the EventGate type "session"; their subtype is set in the
            // properties instead.
            EventType.SessionStart().value, EventType.SessionUpdate().value -> "session"
            else -> raw
        }

    /**
     * Session events send the client_sdk structure; any other event sends a copy of its own data
     * map.
     */
    private fun Event.properties(): Map<String, Any?> =
        when (type) {
            EventType.SessionStart().value -> clientEvent("start")
            EventType.SessionUpdate().value -> clientEvent("update")
            else -> data.toMap()
        }

    /**
     * session_id falls back to the event's eventId when the session has no id; the payload is
     * always empty.
     */
    private fun Event.clientEvent(subtype: String): Map<String, Any> =
        mapOf(
            "client_sdk" to
                mapOf(
                    "context_id" to contextId,
                    "event_id" to eventId,
                    "how" to how,
                    "library" to library,
                    "native_app" to nativeApp(),
                    "pageview_id" to pageviewId,
                    "session_id" to (session.id ?: eventId)
                ),
            "event_subtype" to subtype,
            "payload" to emptyMap<String, Any>()
        )

    /**
     * Builds the EventGate `native_app` block for one event:
     *   - `metadata.device_type`, from the event's metadata.
     *   - `agent.id`, from the event's agent.
     *   - `user.id`, only when the event carries a `regi_id` entry in its
     *     properties that is a number or a numeric string; otherwise the
     *     `user` block is omitted.
     */
    private fun Event.nativeApp(): Map<String, Any> =
        buildMap {
            put("metadata", mapOf("device_type" to deviceType()))
            put("agent", mapOf("id" to agent.id))
            data["regi_id"]?.asLongOrNull()?.let { put("user", mapOf("id" to it)) }
        }

    private fun Any?.asLongOrNull(): Long? =
        when (this) {
            is Number -> toLong()
            is String -> toLongOrNull()
            else -> null
        }

    /**
     * Returns the EventGate device_type: the device type from the event's
     * metadata, with "mobile" and a missing value mapped to "smartphone".
     */
    private fun Event.deviceType(): String {
        val raw = metadata?.deviceType
        return when (raw) {
            null -> "smartphone"
            "mobile" -> "smartphone"
            else -> raw
        }
    }

    companion object {
        private const val SOURCE_APP = "android"
        /**
         * Also the most events sent in one request.
         */
        private const val EVENT_FLUSH_CHUNK_SIZE = 30
        /**
         * The quiet period each new sendEvents call restarts before a flush.
         */
        private const val EVENT_FLUSH_DELAY_MS = 100L

        // HTTP statuses that are transient even though they sit in the 4xx
        // range — they describe a recoverable condition rather than a
        // permanent rejection, so we keep the buffered events for the next
        // flush.
        private const val HTTP_TIMEOUT = 408
        private const val HTTP_TOO_MANY_REQUESTS = 429
    }
}
