/*
 * Chooses, for each tracked event, whether to start a new session, roll the current one over or
 * continue it. The choice compares the event's time and background flag with the stored last
 * event. resolve picks one of three private builders, and each builder returns the session plus
 * flags for a new id and a changed record.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import java.util.UUID

object SessionPolicy {
    data class DecisionResult(
        val sessionData: SessionData,
        val newSessionCreated: Boolean,
        val sessionChanged: Boolean
    )

    /**
     * Decides whether the event at [now] starts a new session, rolls the existing one over,
     * or continues it.
     */
    fun resolve(existing: SessionData?, timeoutMillis: Long, now: Timestamp, appName: String, stackPosition: () -> Number): DecisionResult {
        /**
         * A missing record, or a null or empty id, always gets a fresh random id.
         */
        if (existing == null || existing.sessionId.isNullOrEmpty()) {
            return startSession(now, appName)
        }

        val lastEvent = existing.lastEventTimestamp
        val isReturningToForeground = lastEvent.isBackground && !now.isBackground
        val isSameState = lastEvent.isBackground == now.isBackground
        /**
         * The timeout is inclusive: with a timeout of 30000, a last event at 10000 and now at
         * 40000 count as timed out.
         */
        val isTimedOut = (now.millis - lastEvent.millis) >= timeoutMillis

        return when {
            // A timeout ends the session only when both events share a background state, while a
            // return to the foreground rolls over after any gap.
            isSameState && isTimedOut -> startSession(now, appName)
            isReturningToForeground -> rollOver(existing, now, stackPosition)
            else -> continueSession(existing, now)
        }
    }

    private fun startSession(now: Timestamp, appName: String) = DecisionResult(
        sessionData = SessionData(
            sessionId = UUID.randomUUID().toString(),
            sessionTimestamp = now,
            lastEventTimestamp = now,
            ownerApp = appName
        ),
        newSessionCreated = true,
        sessionChanged = true
    )

    private fun continueSession(existing: SessionData, now: Timestamp): DecisionResult {
        val lastEvent = existing.lastEventTimestamp
        // The last event moves only if the state is unchanged and now is strictly later, so
        // out-of-order events keep the stored value.
        val updated = if (lastEvent.isBackground == now.isBackground && now.millis > lastEvent.millis) {
            existing.copy(lastEventTimestamp = now)
        } else {
            existing
        }
        return DecisionResult(updated, false, false)
    }

    // Shifts the session start forward by the difference between now and the supplied time.
    private fun rollOver(existing: SessionData, now: Timestamp, stackPosition: () -> Number): DecisionResult {
        // For example, a start of 1000, now at 5000 and a supplier value of 4000 give a diff of
        // 1000 and a new foreground start of 2000.
        val diff = now.millis - stackPosition().toLong()
        val updated = existing.copy(
            sessionTimestamp = existing.sessionTimestamp?.let { 
                Timestamp(it.millis + diff, false) 
            } ?: now,
            lastEventTimestamp = now
        )
        return DecisionResult(updated, false, true)
    }
}
