/*
 * Buffers tracked events and sends them to EventGate in the background. Each send enqueues under
 * sendMutex and then schedules a flush 100 ms later. The flush trims the buffer to bufferLimit,
 * takes a batch and splits it into chunks of 30. Each chunk is split into general, library and
 * other events, and each kind goes through its own api call to a URL picked by route. Groups that
 * succeed or fail permanently are removed from the buffer, while retryable failures stay buffered
 * for a later flush.
 */
package com.peltador.android.eventtracker.eventgate.transport

import com.peltador.android.eventtracker.eventgate.EventGateEnvironment
import com.peltador.android.eventtracker.eventgate.EventGateEventStream
import com.peltador.android.eventtracker.eventgate.EventGateRoute
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventBufferConfig
import com.peltador.android.eventtracker.model.EventGateInfo
import com.peltador.android.eventtracker.model.Metadata
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response
import unnamed.AnalyticsEvent
import unnamed.UserProviderResult
import unnamed.Batcher
import unnamed.DefaultClientNames
import unnamed.DispatcherProvider
import unnamed.EventGateBuffer as EventBuffer
import unnamed.EventGateBufferedEvent
import unnamed.EventGateMapper
import unnamed.EventGateTransport as EventTracker
import unnamed.GeneralPayloadBuilder
import unnamed.Logger as Log
import unnamed.NativeAppMetadataBuilder
import unnamed.StringAllowlist
import unnamed.enqueue
import unnamed.remove
import unnamed.takeBatch
import unnamed.trimTo

/**
 * All coroutines run in a scope built on dispatcherProvider.io, so sendEvent and sendEvents return
 * at once. The order of two concurrent enqueues is not fixed.
 */
internal class DefaultEventGateTransport(
    private val buffer: EventBuffer,
    private val api: EventGateApi,
    private val dispatcherProvider: DispatcherProvider,
    batchSize: Int,
    private val bufferLimit: Int,
    private val eventStream: EventGateEventStream?,
    userProvider: () -> UserProviderResult?,
    metadata: Metadata,
    private val environment: EventGateEnvironment,
) : EventTracker, CoroutineScope by CoroutineScope(dispatcherProvider.io) {

    companion object {
        val DEFAULT_CAPACITY = EventBufferConfig.defaultCapacity()
    }

    /**
     * The same instance feeds both batcher and generalPayloadBuilder, so non-library and general
     * payloads share its metadata and user lookup.
     */
    private val eventRouter = NativeAppMetadataBuilder(metadata, userProvider)

    private val batcher = Batcher(eventRouter, batchSize)
    private val eventPayloadBuilder = EventGateMapper()
    private val generalPayloadBuilder = GeneralPayloadBuilder(eventRouter)
    /**
     * Every buffer call shown here (enqueue, trimTo, takeBatch, remove) runs under this lock.
     */
    private val sendMutex = Mutex()
    /**
     * Keeps flushes one at a time and is always taken before sendMutex. The send paths take only
     * sendMutex, so the two locks never nest in the opposite order.
     */
    private val flushMutex = Mutex()

    private var flushJob: Job? = null

    /**
     * Read and written from coroutines on different IO threads. It is true from scheduling until
     * the delayed job wakes.
     */
    @Volatile
    private var flushPending = false

    override fun sendEvent(event: Event, eventGateInfo: EventGateInfo, nativeAppUser: Map<String, Any>?) {
        launch {
            sendMutex.withLock {
                buffer.enqueue(listOf(event), eventGateInfo, nativeAppUser)
            }
            // Runs after the lock is released, so scheduling never holds sendMutex.
            scheduleFlush()
        }
    }

    override fun sendEvents(events: List<Event>) {
        launch {
            sendMutex.withLock {
                buffer.enqueue(events)
            }
            scheduleFlush()
        }
    }

    private suspend fun flushBuffer() {
        flushMutex.withLock {
            // The buffer lock is held only to trim and take the batch. Network calls below run
            // with only flushMutex held, so enqueues can continue meanwhile.
            val batch = sendMutex.withLock {
                // For example, with bufferLimit 500 and 520 events buffered, this drops 20 and
                // logs a warning.
                val dropped = buffer.trimTo(bufferLimit)
                if (dropped > 0) {
                    Log.tagged("ET2").warn("EventGate buffer exceeded $bufferLimit; dropped $dropped oldest events")
                }
                buffer.takeBatch()
            }
            // withLock is inline, so this return leaves flushBuffer and releases flushMutex.
            if (batch.isEmpty()) return

            // A batch of 75 becomes chunks of 30, 30 and 15. General events are split off first,
            // and only the rest are tested for library events.
            batch.chunked(30).forEach { chunk ->
                val (generalEvents, nonGeneralEvents) = chunk.partition { generalPayloadBuilder.isGeneral(it) }
                val (eventGateEvents, nonLibraryEvents) = nonGeneralEvents.partition { eventPayloadBuilder.isLibraryEvent(it) }

                // Within a chunk, non-library events are sent first, then library events, then
                // general events.
                sendByRoute(nonLibraryEvents) { url, eventType, group ->
                    api.track(url, eventType, batcher.buildPayload(group))
                }

                sendByRoute(eventGateEvents) { url, eventType, group ->
                    api.trackPush(url, eventType, eventPayloadBuilder.buildPayload(group))
                }

                // General events skip subject routing and always use the standard route.
                if (generalEvents.isNotEmpty()) {
                    sendGroup(generalEvents) { group ->
                        val route = EventGateRoute.StandardEventGateRoute
                        api.trackGeneral(environment.eventGateUrl(route), route.eventType, generalPayloadBuilder.buildPayload(group))
                    }
                }
            }
        }
    }

    private suspend fun sendByRoute(
        events: List<EventGateBufferedEvent>,
        send: suspend (url: String, eventType: String?, group: List<EventGateBufferedEvent>) -> Response<Unit>,
    ) {
        // One request is made per distinct route, so each chunk can produce several calls.
        events.groupBy { routeFor(it.event.subject) }.forEach { (route, group) ->
            sendGroup(group) { g ->
                send(environment.eventGateUrl(route), route.eventType, g)
            }
        }
    }

    private fun routeFor(event: String): EventGateRoute =
        if (StringAllowlist.isAllowed(event)) {
            // Only allowlisted subjects get a burst route, keyed by a source name.
            EventGateRoute.BurstEventGateRoute(resolveSourceName(event))
        } else {
            EventGateRoute.StandardEventGateRoute
        }

    /**
     * Maps the primary subject to the primary client name, and the secondary and tertiary subjects
     * to the secondary name. Any other subject is used as the source name unchanged.
     */
    private fun resolveSourceName(event: String): String = when (event) {
        AnalyticsEvent.PrimarySource().subject -> DefaultClientNames.primary()
        AnalyticsEvent.SecondarySource().subject,
        AnalyticsEvent.TertiarySource().subject -> DefaultClientNames.secondary()

        else -> event
    }

    private suspend fun sendGroup(
        group: List<EventGateBufferedEvent>,
        send: suspend (List<EventGateBufferedEvent>) -> Response<Unit>,
    ) {
        try {
            logRequest(group)
            val response = send(group)
            logResponse(response)
            // Records every attempt with its size, success flag and HTTP code.
            eventStream?.record(group.size, response.isSuccessful, response.code())
            if (response.isSuccessful) {
                sendMutex.withLock {
                    buffer.remove(group)
                }
            } else if (isPermanentFailure(response.code())) {
                Log.tagged("ET2")
                    .info("EventGate declined request (code=${response.code()}); dropping ${group.size} buffered events")
                sendMutex.withLock {
                    buffer.remove(group)
                }
            } else {
                Log.tagged("ET2")
                    .warn("EventGate retryable failure (code=${response.code()}); keeping ${group.size} buffered events for retry")
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope still stops the coroutine instead of being
            // logged as a send error.
            throw e
        } catch (e: Exception) {
            val subjects = group.map { it.event.subject }.distinct()
            Log.tagged("ET2").error(e, "EventGate request failed (subjects=$subjects)")
            // On an exception the group stays buffered and is recorded with a null code.
            eventStream?.record(group.size, false, null)
        }
    }

    // Client errors other than 408 and 429 are dropped instead of retried.
    private fun isPermanentFailure(code: Int): Boolean =
        code in 400..499 && code != 408 && code != 429

    private fun logRequest(group: List<EventGateBufferedEvent>) {
        val subjects = group.map { it.event.subject }.distinct()
        val source = group.firstOrNull()?.event?.sourceApp ?: "unknown"
        Log.tagged("ET2")
            .debug("EventGate request: count=${group.size} source_app=$source subjects=$subjects")
    }

    private fun logResponse(response: Response<Unit>) {
        // Reads the error body into a string, or uses an empty string when the response has none.
        val errorBody = response.errorBody()?.string() ?: ""
        Log.tagged("ET2")
            .debug("EventGate response: code=${response.code()} success=${response.isSuccessful} error=$errorBody")
    }

    private fun scheduleFlush() {
        val current = flushJob
        // Coalesces flushes: while a flush job is still waiting to take its batch, no new one
        // starts, and events enqueued meanwhile leave in that batch.
        if (current?.isActive == true && flushPending) return
        // If the earlier job has already woken and is flushing, a new job is launched. That job
        // then waits on flushMutex until the running flush ends.
        flushPending = true
        flushJob = launch {
            delay(100)
            // Cleared before flushing, so events arriving during the flush schedule another pass
            // rather than waiting on this one.
            flushPending = false
            flushBuffer()
        }
    }
}
