/*
 * A process-wide singleton that fans out tracker notifications to every registered Listener. Each
 * notify method calls the matching Listener method on each registered callback, in registration
 * order, synchronously on the caller's thread. Adding or removing a listener replaces the whole
 * list, so a broadcast already running keeps iterating the list it started with. notifyFlushed
 * chains into notifyMilestone with a count of zero.
 */
package com.peltador.android.eventtracker.reporting

import unnamed.BufferedEvent as StoredEvent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.validator.Validator

object EventDispatcher {

    /**
     * One method per kind of notification, each receiving the Timestamp that the notifier was
     * given.
     */
    interface Listener {
        fun onEvent(timestamp: Timestamp, event: Event)
        fun onValidated(timestamp: Timestamp, event: Event, result: Validator.Result)
        fun onMilestone(timestamp: Timestamp, count: Int)
        fun onUploaded(timestamp: Timestamp, uploaded: List<StoredEvent>, synced: Boolean)
        fun onFlushed(timestamp: Timestamp)
        fun onSession(timestamp: Timestamp, session: Session)
        fun onStored(timestamp: Timestamp, event: StoredEvent, persisted: Boolean)
    }

    /**
     * A read-only list that is swapped wholesale on every change; duplicates are kept, so a
     * listener added twice is called twice per notification.
     */
    private var callbacks: List<Listener> = ArrayList()

    fun addCallbacks(vararg callback: Listener) {
        // On a read-only var, += builds a new list and reassigns it, so a forEach already in
        // progress is not disturbed.
        callbacks += callback.asList()
    }

    fun clearCallbacks() {
        callbacks = listOf()
    }

    fun removeCallback(callback: Listener) {
        // Drops every entry equal to callback, so a listener added twice is removed completely.
        callbacks = callbacks.filterNot { it == callback }
    }

    fun logMessage(message: String) {
    }

    fun notifyStored(timestamp: Timestamp, message: StoredEvent, persisted: Boolean) {
        callbacks.forEach { it.onStored(timestamp, message, persisted) }
    }

    fun notifyValidated(timestamp: Timestamp, message: Event, result: Validator.Result) {
        callbacks.forEach { it.onValidated(timestamp, message, result) }
    }

    fun notifyUploaded(timestamp: Timestamp, uploaded: List<StoredEvent>, synced: Boolean) {
        callbacks.forEach { it.onUploaded(timestamp, uploaded, synced) }
    }

    fun notifyFlushed(timestamp: Timestamp) {
        callbacks.forEach { it.onFlushed(timestamp) }
        // Every flush is followed by a milestone with count 0, sent only after all listeners have
        // seen onFlushed.
        notifyMilestone(timestamp, 0)
    }

    fun notifyMilestone(timestamp: Timestamp, count: Int) {
        callbacks.forEach { it.onMilestone(timestamp, count) }
    }

    fun notifyEvent(timestamp: Timestamp, message: Event) {
        callbacks.forEach { it.onEvent(timestamp, message) }
    }

    fun notifySession(timestamp: Timestamp, session: Session) {
        callbacks.forEach { it.onSession(timestamp, session) }
    }
}
