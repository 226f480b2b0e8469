/*
 * Holds one queued tracking event: its timestamp, subject, payload map, the current and previous
 * context and pageview ids, and its own event id. Equality, hashing and the text form all cover
 * every field, so two events with identical values compare equal and hash alike.
 */
package com.peltador.android.eventtracker.model

import unnamed.EventSubject as Subject

class QueuedEvent(
    val timestamp: Timestamp,
    val subject: Subject,
    val data: Map<String, Any>,
    val contextId: String,
    val lastContextId: String?,
    val pageviewId: String,
    val lastPageviewId: String?,
    val eventId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueuedEvent) return false

        if (timestamp != other.timestamp) return false
        if (subject != other.subject) return false
        // Map equality is by entries, so payloads built in different orders still match.
        if (data != other.data) return false
        if (contextId != other.contextId) return false
        if (lastContextId != other.lastContextId) return false
        if (pageviewId != other.pageviewId) return false
        if (lastPageviewId != other.lastPageviewId) return false
        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        // Accumulates with a multiplier of 31 over the same fields that equals checks; the two
        // nullable ids add 0 when null, so equal events get equal hashes.
        var result = timestamp.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + contextId.hashCode()
        result = 31 * result + (lastContextId?.hashCode() ?: 0)
        result = 31 * result + pageviewId.hashCode()
        result = 31 * result + (lastPageviewId?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()
        return result
    }

    override fun toString(): String {
        return "QueuedEvent(timestamp=$timestamp, subject=$subject, data=$data, contextId=$contextId, lastContextId=$lastContextId, pageviewId=$pageviewId, lastPageviewId=$lastPageviewId, eventId=$eventId)"
    }
}
