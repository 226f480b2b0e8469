/*
 * Turns each dispatcher notification into a typed ReportEvent, pushes it into a bounded replay
 * stream, and then hands it to ReportListeners on the Android main thread. Each handler builds the
 * report once, emits it synchronously through the serialized subject, and posts the listener
 * delivery to the main looper. As a result, the stream records a report before any listener
 * receives it. onMilestone creates no report; milestones reach the stream only through onFlushed,
 * which builds a MilestoneReport with count 0.
 */
package com.peltador.android.eventtracker.reporting

import android.os.Handler
import android.os.Looper
import unnamed.BufferedEvent as StoredEvent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.validator.Validator
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import unnamed.Logger
class EventReporter : EventDispatcher.Listener {
    /**
     * Holds the 250 most recent reports for replay; toSerialized lets callbacks arriving on
     * different threads call onNext without breaking Rx's one-at-a-time emission rule.
     */
    private val subject: Subject<ReportEvent> = ReplaySubject.createWithSize<ReportEvent>(250).toSerialized()
    /**
     * Bound to the main looper, so every posted listener delivery runs on the UI thread no matter
     * which thread reported.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read only inside runnables posted to handler, so iteration happens on the main thread.
     */
    private val listeners: ArrayList<ReportListener> = ArrayList()

    interface ReportListener {
        fun onReport(report: ReportEvent)
    }

    /**
     * Sealed, so a when over reports can be exhaustive; each subclass privately holds the
     * arguments of one Listener callback.
     */
    sealed class ReportEvent(
        private val timestamp: Timestamp,
    ) {
        class StoredEventReport(timestamp: Timestamp, private val event: StoredEvent, private val persisted: Boolean) : ReportEvent(
            timestamp
        )
        /**
         * count defaults to 0, which is the only value onFlushed produces.
         */
        class MilestoneReport(timestamp: Timestamp, private val count: Int = 0) : ReportEvent(timestamp)
        class EventReport(timestamp: Timestamp, private val event: Event) : ReportEvent(timestamp)
        class SessionReport(timestamp: Timestamp, private val session: Session) : ReportEvent(timestamp)
        class UploadReport(timestamp: Timestamp, private val uploaded: List<StoredEvent>, private val synced: Boolean) :
            ReportEvent(timestamp)

        class ValidationReport(timestamp: Timestamp, private val event: Event, private val result: com.peltador.android.eventtracker.validator.Validator.Result) :
            ReportEvent(timestamp)
    }

    companion object {
    }

    override fun onStored(timestamp: Timestamp, event: StoredEvent, persisted: Boolean) {
        val report = ReportEvent.StoredEventReport(timestamp, event, persisted)
        subject.onNext(report)
        // Posting defers the listener loop to a later main-loop turn, even when called on the main
        // thread, so the listeners always run after onNext.
        handler.post {
            listeners.forEach { it.onReport(report) }
        }
    }

    override fun onValidated(timestamp: Timestamp, event: Event, result: Validator.Result) {
        val report = ReportEvent.ValidationReport(timestamp, event, result)
        subject.onNext(report)
        handler.post {
            listeners.forEach { it.onReport(report) }
        }
    }

    override fun onMilestone(timestamp: Timestamp, count: Int) {
        // Only logs; no report is emitted and the count is discarded.
        Logger.tag("ET2").log("EventMilestone.onFlushEvents(Timestamp, Int) no longer supported.")
    }

    override fun onUploaded(timestamp: Timestamp, uploaded: List<StoredEvent>, synced: Boolean) {
        val report = ReportEvent.UploadReport(timestamp, uploaded, synced)
        subject.onNext(report)
        handler.post {
            listeners.forEach { it.onReport(report) }
        }
    }

    override fun onFlushed(timestamp: Timestamp) {
        // A flush is reported as a milestone with the default count 0; when this reporter is
        // registered with EventDispatcher, notifyFlushed then also calls onMilestone, which adds
        // only a log line.
        val report = ReportEvent.MilestoneReport(timestamp)
        subject.onNext(report)
        handler.post {
            listeners.forEach { it.onReport(report) }
        }
    }

    override fun onEvent(timestamp: Timestamp, event: Event) {
        val report = ReportEvent.EventReport(timestamp, event)
        subject.onNext(report)
        handler.post {
            listeners.forEach { it.onReport(report) }
        }
    }

    override fun onSession(timestamp: Timestamp, session: Session) {
        val report = ReportEvent.SessionReport(timestamp, session)
        subject.onNext(report)
        handler.post {
            listeners.forEach { it.onReport(report) }
        }
    }
}
