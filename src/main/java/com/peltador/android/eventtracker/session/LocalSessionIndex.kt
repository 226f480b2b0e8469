/*
 * Keeps a per-app count of distinct shared session IDs in SharedPreferences. updateIndex loads the
 * stored snapshot once, runs advance to get the next state, writes only the changed fields and
 * caches the result for getIndex. setObservedSessionId tracks the last ID in memory and, when it
 * changes, launches the optional setter on the given scope. A stored index of 0 means no index
 * yet.
 */
package com.peltador.android.eventtracker.session

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger

internal class LocalSessionIndex(
    private val prefs: SharedPreferences,
    private val sessionIdSetter: (suspend (String) -> Unit)?,
    private val scope: CoroutineScope,
) {
    companion object {
        private const val TAG = "ET2-LocalSessionIndex"
        private const val KEY_SESSION_INDEX = "com.peltador.android.eventtracker.KEY_SESSION_INDEX"
        private const val LOCAL_OBSERVED_SHARED_SESSION_ID =
            "com.peltador.android.eventtracker.LOCAL_OBSERVED_SHARED_SESSION_ID"
    }

    @Volatile private var cachedIndex: Int? = null
    @Volatile private var cachedObservedSessionId: String? = null
    @Volatile private var cachedSnapshot: IndexSnapshot? = null

    /**
     * Stored index state.
     *
     * @param index The current (or newly advanced) index value
     * @param observedSessionId The session ID that was observed
     */
    data class IndexSnapshot(
        val index: Long,
        val observedSessionId: String?
    )

    /**
     * Computes whether the index should advance given the current state and a possibly
     * new session ID. Pure function.
     */
    fun advance(
        newSessionId: String?,
        currentState: IndexSnapshot
    ): IndexSnapshot {
        val (storedIndex, storedObservedId) = currentState

        /**
         * The index grows only when both IDs are known and differ: (3, "a") with "b" gives (4,
         * "b").
         */
        if (newSessionId != null && storedObservedId != null && newSessionId != storedObservedId) {
            return currentState.copy(
                index = storedIndex + 1L,
                observedSessionId = newSessionId
            )
        }

        /**
         * Otherwise a stored 0 becomes 1 and the ID is kept or filled in: (0, null) with "x" gives
         * (1, "x"), and (3, "a") with null stays (3, "a").
         */
        val index = if (storedIndex == 0L) 1L else storedIndex
        val observedSessionId = newSessionId ?: storedObservedId

        return currentState.copy(index = index, observedSessionId = observedSessionId)
    }

    /**
     * Returns true if the [delegate] session ID differs from the last observed session ID.
     */
    fun isNewSessionId(delegate: String): Boolean {
        // Compares against the in-memory value only, which is null until setObservedSessionId
        // first runs, so before that every ID counts as new.
        return cachedObservedSessionId != delegate
    }

    /**
     * Records [id] as the observed session ID and, when it changed, notifies [sessionIdSetter].
     */
    fun setObservedSessionId(id: String) {
        // Empty IDs are neither cached nor forwarded.
        if (id.isEmpty()) return
        if (cachedObservedSessionId != id) {
            cachedObservedSessionId = id
            // The setter is launched without waiting, so this method returns before it finishes.
            sessionIdSetter?.let { setter ->
                scope.launch {
                    try {
                        Logger.tag(TAG).log("Notifying sessionIdCookieSetter of session: $id")
                        setter.invoke(id)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so cancelling the scope still stops the
                        // coroutine; any other failure is logged and swallowed.
                        throw e
                    } catch (e: Exception) {
                        Logger.tag(TAG).error(e, "sessionIdCookieSetter failed")
                    }
                }
            }
        }
    }

    /**
     * Persists only the fields that differ between [oldState] and [newState].
     */
    fun persist(oldState: IndexSnapshot, newState: IndexSnapshot) {
        val editor = prefs.edit()
        if (oldState.index != newState.index) {
            editor.putLong(KEY_SESSION_INDEX, newState.index)
        }
        // A null ID is never written, so a stored ID is never cleared here.
        if (oldState.observedSessionId != newState.observedSessionId &&
            newState.observedSessionId != null
        ) {
            editor.putString(
                LOCAL_OBSERVED_SHARED_SESSION_ID,
                newState.observedSessionId
            )
        }
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit()
    }

    fun loadSnapshot(): IndexSnapshot {
        return IndexSnapshot(
            index = prefs.getLong(KEY_SESSION_INDEX, 0L),
            observedSessionId = prefs.getString(
                LOCAL_OBSERVED_SHARED_SESSION_ID,
                null
            )
        )
    }

    fun getIndex(): Int? {
        // Once updateIndex has run, the cached value wins; before that the stored value is read,
        // with 0 mapped to null.
        cachedIndex?.let { return it }
        val value = prefs.getLong(KEY_SESSION_INDEX, 0L)
        return if (value == 0L) null else value.toInt()
    }

    fun updateIndex(delegate: String?): Int {
        // Prefs are read only on the first call; later calls work from the in-memory snapshot.
        val snapshot = cachedSnapshot ?: loadSnapshot().also { cachedSnapshot = it }
        val validation = advance(
            newSessionId = delegate,
            currentState = snapshot
        )
        // Data class equality skips the write when advance changed nothing.
        if (validation != snapshot) {
            persist(snapshot, validation)
            cachedSnapshot = validation
        }
        val result = validation.index.toInt()
        cachedIndex = result
        return result
    }
}
