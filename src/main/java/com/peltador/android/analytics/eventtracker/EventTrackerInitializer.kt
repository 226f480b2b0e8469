package com.peltador.android.analytics.eventtracker

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.PeriodicWorkRequest
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.buffer.BufferManager
import com.peltador.android.eventtracker.buffer.DefaultEventReporter
import com.peltador.android.eventtracker.model.Metadata
import com.peltador.android.eventtracker.worker.EventJobManagerLifecycleObserver
import com.peltador.android.eventtracker.worker.EventUploadWorker
import java.util.concurrent.TimeUnit
import unnamed.CurrentValueHolder
import unnamed.EventStore

/**
 * Starts the event tracker when the app starts: unless events are not to be tracked, the tracker
 * follows the process lifecycle (EventJobManagerLifecycleObserver: started on each start of the
 * app, which begins its session, and paused on each pause), each tracked event is stored through the
 * buffer's writer ([bufferManager], with the app's metadata and the agent id of [agentIdSource]), and
 * its upload job (EventUploadWorker) gets the app's reporter and event store and is booked as
 * periodic work. Runs on the main thread.
 */
class EventTrackerInitializer(
    private val shouldTrackEvents: Boolean,
    private val context: Context,
    private val reporter: DefaultEventReporter,
    private val store: EventStore,
    private val bufferManager: BufferManager,
    private val agentIdSource: CurrentValueHolder,
) {

    private var started = false

    fun initialize() {
        if (!shouldTrackEvents || started) return
        started = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(EventJobManagerLifecycleObserver())
        val metadata = Metadata.create(context)
        // A missing agent id falls back to a fixed string, as the push analytics' does.
        EventTracker.storeEventsWith { event ->
            bufferManager.buffer(event, metadata, agentIdSource.getCurrentValue() ?: "unknown-agent-id")
        }
        EventUploadWorker.install(reporter, store)
        EventUploadWorker.schedule(context, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
    }
}
