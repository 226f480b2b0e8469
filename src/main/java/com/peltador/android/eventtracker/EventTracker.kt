package com.peltador.android.eventtracker

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.peltador.android.eventtracker.eventgate.EventGateEnvironment
import com.peltador.android.eventtracker.model.EventBufferConfig
import com.peltador.android.eventtracker.model.Metadata
import unnamed.EventReporter
import unnamed.EventSource
import unnamed.EventSubject
import unnamed.Logger
import unnamed.UserProviderResult

/**
 * Entry point of the event tracker: every event is stamped with its page context and time, kept in
 * a bounded in-memory buffer and emitted to [events] for live observers; the stored copy that the
 * upload job sends is written by the writer given to [storeEventsWith].
 */
object EventTracker {

    /** One tracked event, as buffered. */
    data class TrackedEvent(
        val eventId: String,
        val subject: String,
        val contextId: String,
        val pageviewId: String,
        val timestamp: Timestamp,
        val inForeground: Boolean,
        val data: Map<String, Any>,
    )

    /** The oldest events are dropped once the buffer holds this many. */
    const val BUFFER_LIMIT = 500

    /**
     * How the tracker is set up: where Event Gate is, how many events a batch holds, how many the
     * buffer keeps, who the user is (for native_app.user) and the app's metadata; and how its events
     * are kept on the device: the name of their store, the version of its format and how many
     * events it holds at most.
     */
    class Configuration(
        val metadata: Metadata,
        val environment: EventGateEnvironment = EventGateEnvironment(),
        val batchSize: Int = 30,
        val bufferLimit: Int = EventBufferConfig.defaultCapacity(),
        val userProvider: () -> UserProviderResult? = { null },
        val storeName: String = "et2_events",
        val storeVersion: Int = 1,
        val storeCapacity: Int = bufferLimit,
    )

    /** Reports a fault of the tracker's own (logged under ET2) when [shouldReport] says so. */
    object Guard {
        fun report(message: String, shouldReport: () -> Boolean) {
            if (shouldReport()) {
                Logger.tag("ET2").error(message)
            }
        }
    }

    private val buffer = ArrayDeque<TrackedEvent>()
    private val eventFlow = MutableSharedFlow<TrackedEvent>(extraBufferCapacity = 64)

    @Volatile
    var isAppInForeground: Boolean = false
        private set

    fun track(pageContext: PageContext, subject: EventSubject, data: Map<String, Any> = emptyMap()): TrackedEvent =
        track(pageContext, subject.name, data)

    /** Null values in [eventData] are dropped. */
    fun sendEvent(pageContext: PageContext, params: EventType, eventData: Map<String, Any?> = emptyMap()): TrackedEvent =
        track(pageContext, params.subject, eventData.filterValues { it != null }.mapValues { it.value!! })

    /** [sendEvent] on the page context of [activity]. */
    fun sendEvent(activity: AppCompatActivity, params: EventType, eventData: Map<String, Any?>): TrackedEvent =
        sendEvent(PageContextDelegate.pageContextFor(activity), params, eventData)

    fun track(pageContext: PageContext, subject: String, data: Map<String, Any>): TrackedEvent {
        val event = TrackedEvent(
            eventId = UUID.randomUUID().toString(),
            subject = subject,
            contextId = pageContext.contextId,
            pageviewId = pageContext.pageviewId,
            timestamp = Timestamp.now(),
            inForeground = isAppInForeground,
            data = data,
        )
        synchronized(buffer) {
            buffer.addLast(event)
            while (buffer.size > BUFFER_LIMIT) buffer.removeFirst()
        }
        eventFlow.tryEmit(event)
        eventWriter?.invoke(event)
        return event
    }

    /**
     * Tracks what [event] sends to the event gate, under its event type, with [extraData] added to
     * its data. An event that yields no gate info is not tracked and gives null.
     */
    fun trackAll(pageContext: PageContext, event: EventSource, extraData: Map<String, Any>?): TrackedEvent? {
        val info = event.toEventGateInfo() ?: return null
        val data = info.data.filterValues { it != null }.mapValues { it.value!! } + extraData.orEmpty()
        return track(pageContext, info.kindValue, data)
    }

    /** Sends [params] as an eventParams event; null values are dropped. */
    fun send(params: Map<*, *>) {
        sendEvent(PageContext(), EventType.EventParams(), params.entries.associate { it.key.toString() to it.value })
    }

    @Volatile
    private var session: Session? = null

    /** The session begun at the first start of the app in this process, or null before it. */
    fun currentSession(): Session? = session

    fun onAppStarted() {
        isAppInForeground = true
        synchronized(this) {
            if (session == null) {
                session = Session(index = 1, started = Timestamp.now(), id = UUID.randomUUID().toString())
            }
        }
    }

    fun onAppPaused() {
        isAppInForeground = false
    }

    /** Live stream of the events tracked from now on. */
    fun events(): SharedFlow<TrackedEvent> = eventFlow.asSharedFlow()

    @Volatile
    private var eventWriter: ((TrackedEvent) -> Unit)? = null

    /** Hands each event tracked from now on to [writer] too: the on-device store the upload job sends from. */
    fun storeEventsWith(writer: (TrackedEvent) -> Unit) {
        eventWriter = writer
    }

    private val reporters = java.util.concurrent.CopyOnWriteArrayList<EventReporter>()

    /** Adds a reporter that [report] asks to upload the stored events (once, however often it is added). */
    fun addReporter(reporter: EventReporter) {
        reporters.addIfAbsent(reporter)
    }

    /** Asks each added reporter to upload the stored events. */
    fun report() {
        reporters.forEach { it.reportEvents() }
    }

    /** The buffered events, oldest first, without removing them. */
    fun bufferedEvents(): List<TrackedEvent> = synchronized(buffer) { buffer.toList() }

    /** Removes and returns the in-memory buffered events, oldest first. */
    fun drainBuffer(): List<TrackedEvent> = synchronized(buffer) {
        buffer.toList().also { buffer.clear() }
    }
}
