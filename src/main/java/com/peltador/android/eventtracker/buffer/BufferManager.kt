package com.peltador.android.eventtracker.buffer

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.buffer.db.EventDao
import com.peltador.android.eventtracker.model.Agent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.BufferedEvent
import unnamed.DefaultClientNames
import unnamed.Logger

/**
 * The writer of the ET2 buffer: each tracked event becomes an ET2 [Event] and a pending row of the
 * buffered events table ([dao]), which the upload job (EventUploadWorker, through
 * BufferedEventStore) sends and then deletes.
 */
class BufferManager private constructor(private val dao: EventDao) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Stores [event] as pending, not yet validated; returns its row's id. */
    suspend fun add(event: Event): Long {
        val now = System.currentTimeMillis()
        return dao.insert(BufferedEvent(0, now, now, ValidationStatus.UNKNOWN, UploadStatus.PENDING, false, event))
    }

    /**
     * Stores [tracked] off the caller's thread, as the app [metadata] and the agent [agentId] send
     * it, in the session of the tracker (or a first one begun at the event when there is none yet).
     */
    fun buffer(tracked: EventTracker.TrackedEvent, metadata: Metadata?, agentId: String) {
        val event = Event(
            contextId = tracked.contextId,
            pageviewId = tracked.pageviewId,
            previousIds = null,
            eventId = tracked.eventId,
            // No file names the ET2 library's own version: the client's name stands in for it.
            clientLib = DefaultClientNames.appName(),
            sourceApp = metadata?.appName ?: DefaultClientNames.appName(),
            how = "et2sdk",
            clientTs = tracked.timestamp,
            agent = Agent(agentId, null, null),
            session = EventTracker.currentSession() ?: Session(index = 1, started = tracked.timestamp),
            subject = tracked.subject,
            metadata = metadata,
            state = State(tracked.inForeground),
            data = tracked.data,
            deviceToken = null,
            secureDeviceId = null,
        )
        scope.launch {
            runCatching { add(event) }.onFailure { Logger.tag("ET2").error(it, "Failed to store event ${event.eventId}") }
        }
    }

    companion object {
        fun create(dao: EventDao): BufferManager = BufferManager(dao)
    }
}
