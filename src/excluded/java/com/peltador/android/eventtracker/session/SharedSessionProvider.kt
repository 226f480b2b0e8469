package com.peltador.android.eventtracker.session

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import unnamed.Logger
import unnamed.SessionProvider
import unnamed.SessionStartTracker

/**
 * A [SessionProvider] implementation that shares session data across multiple
 * apps via a [SessionContentProvider].
 *
 * On first use, probes [providerAuthorities] in order by querying each. Stores the
 * resolved URI and uses that for all subsequent reads/writes. Falls back to local
 * session handling if no provider responds.
 *
 * Uses an internal [ContentObserver] to pick up session changes made by other apps.
 *
 * When the session ID changes, calls [sessionIdSetter].
 *
 * @param context Application context for ContentResolver access.
 * @param sessionLength Session timeout in milliseconds.
 * @param providerAuthorities Provider authorities to probe, in priority order.
 *   The provider with the most recent active session is used.
 * @param sessionIdSetter Optional callback invoked with the session ID when it changes,
 *   allowing integration with cookie-based session syncing.
 */
class SharedSessionProvider(
    private val context: Context,
    private val sessionLength: Long,
    private val providerAuthorities: List<String>,
    private val sessionIdSetter: (suspend (String) -> Unit)?,
) : SessionProvider {

    private val contentResolver: ContentResolver = context.contentResolver
    private val packageName: String = context.packageName
    /**
     * With SupervisorJob, a failing child coroutine does not cancel the scope or its other
     * children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** Blocks [getSession] calls on background threads until provider resolution completes. */
    private val readyLatch = CountDownLatch(1)
    /** Maximum time in milliseconds to wait for provider resolution before proceeding with local state. */
    private val readyTimeoutMillis = 2000L
    private val sessionStore = SessionStore()
    /** Minimum interval in milliseconds between cache refreshes triggered by [contentObserver]. */
    private val refreshThresholdMillis = 50L

    /**
     * This is a dedicated looper thread, so onChange, which takes the lock and queries the
     * provider, never runs on the main thread.
     */
    private val observerThread = HandlerThread("SharedSession-Observer").apply { start() }
    private val contentObserver = object : ContentObserver(Handler(observerThread.looper)) {
        override fun onChange(selfChange: Boolean) {
            // Notifications flagged as selfChange are ignored. Only other changes trigger a
            // refresh.
            if (selfChange) return
            val now = System.currentTimeMillis()
            // This throttles refreshes. With a 50 ms threshold, changes at 1000, 1030 and 1060 ms
            // refresh at 1000 and 1060 only. A change inside the window is dropped, not deferred.
            if (now - lastRefreshMillis >= refreshThresholdMillis) {
                lastRefreshMillis = now
                refreshCache()
                Logger.tag("ET2-SharedSessionProvider").debug("Session changed by another app, cache refreshed")
            }
        }
    }

    @Volatile
    private var lastRefreshMillis = 0L

    @Volatile
    private var cachedProvider: ResolvedProvider? = null

    @Volatile
    private var closed = false

    /** Tracks the last session ID to only call [sessionIdSetter] on change. */
    @Volatile
    private var currentSessionId: String? = null

    init {
        // Provider resolution runs on Dispatchers.IO. invokeOnCompletion runs on success,
        // exception or cancellation, so the latch is always released.
        scope.launch {
            connectToProvider()
        }.invokeOnCompletion {
            // Always release readyLatch after resolution completes (success or failure)
            // so getSession() calls don't wait for the full timeout.
            readyLatch.countDown()
        }
    }

    companion object {
        /**
         * The lock lives in the companion object, so getSession and refreshCache are serialized
         * across every instance in the process, not just within one.
         */
        private val lock = ReentrantLock()
    }

    private class SessionStore {
        @Volatile
        var currentSession: SessionData? = null

        fun updateLastEventTimestamp(timestamp: Timestamp) {
            // This only copies an existing session. With no current session, it stays null.
            currentSession?.let { currentSession = it.copy(lastEventTimestamp = timestamp) }
        }
    }

    private data class GetOrCreateResult(val data: SessionData, val newSessionCreated: Boolean)

    private data class ResolvedProvider(
        val authority: String,
        val uri: Uri,
    )

    data class SessionData(
        val sessionIndex: Long,
        val sessionId: String?,
        val sessionTimestamp: Timestamp?,
        val lastEventTimestamp: Timestamp,
        val ownerApp: String,
    )

    /**
     * Calls the provider's getOrCreateSession method.
     *
     * If no provider is resolved, the provider is unreachable, throws or returns no result,
     * returns null so the caller can fall back to local session handling.
     */
    private fun getOrCreateRemoteSession(currentTimeStamp: Timestamp): GetOrCreateResult? {
        /**
         * Null before resolution, or after resolution failed, sends getSession to the local
         * fallback.
         */
        val resolved = cachedProvider ?: return null

        return try {
            val extras = Bundle().apply {
                putLong("session_length", sessionLength)
                putLong("current_timestamp", currentTimeStamp.timeMillisOrOffSet)
                // Absolute is encoded as 1 and anything else as 0, the same encoding the cursor
                // reader expects.
                putInt("current_timestamp_type", if (currentTimeStamp.isAbsolute) 1 else 0)
                putString("caller_package", packageName)
                putString("provider_authority", resolved.authority)
            }

            val response = contentResolver.call(
                resolved.uri,
                "getOrCreateSession",
                null,
                extras,
            )

            if (response != null) {
                val data = SessionData(
                    sessionIndex = response.getLong("session_index"),
                    sessionId = response.getString("session_id"),
                    sessionTimestamp = response.getLong("session_time_value")
                        .takeIf { it > 0 }?.let {
                            // A missing type key defaults to absolute.
                            Timestamp(it, response.getBoolean("session_time_type", true))
                        },
                    lastEventTimestamp = Timestamp(
                        response.getLong("last_event_time_value"),
                        response.getBoolean("last_event_time_type", true),
                    ),
                    ownerApp = response.getString("owner_app") ?: "",
                )
                // A missing flag reads as false, so the session is treated as continued rather
                // than started.
                GetOrCreateResult(data, response.getBoolean("new_session_created", false))
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider").error(e, "Failed to call provider getOrCreateSession")
            null
        }
    }

    private fun continueSession(sessionData: SessionData, currentTimeStamp: Timestamp): Session {
        Logger.tag("ET2-SharedSessionProvider").debug(
            "Continuing session ${sessionData.sessionIndex}, " +
                "updating lastEvent from ${sessionData.lastEventTimestamp.timeMillisOrOffSet} " +
                "to ${currentTimeStamp.timeMillisOrOffSet}",
        )
        // The provider is updated before memory. A failed provider write is only logged, and the
        // in-memory lastEvent still advances.
        updateLastEventInProvider(currentTimeStamp)
        sessionStore.updateLastEventTimestamp(currentTimeStamp)

        val sessionId = sessionData.sessionId
        if (sessionId != null && currentSessionId != sessionId) {
            updateSessionId(sessionId)
        }

        // Precondition: sessionTimestamp must be non-null here. Data whose session_time_value was
        // 0 or less carries null and throws at this point.
        val session = Session(
            sessionIndex = sessionData.sessionIndex.toInt(),
            sessionTimeStamp = sessionData.sessionTimestamp!!,
            sessionId = sessionData.sessionId,
        )
        Logger.tag("ET2-SharedSessionProvider").debug(
            "Session [${session.sessionIndex}, ${session.sessionTimeStamp}, ${session.sessionId}], owner=${sessionData.ownerApp}",
        )
        return session
    }

    /**
     * Probes all providers in [providerAuthorities] by querying each one and selects
     * the best match:
     * 1. The provider with the most recent active (non-expired) session wins — prevents session splitting
     *    when multiple providers exist.
     * 2. If no provider has an active session, the first reachable one wins (new session creation).
     * 3. If no provider is reachable, returns null (full local fallback).
     */
    private fun selectProvider(): String? {
        Logger.tag("ET2-SharedSessionProvider").debug("Probing for available providers in order: $providerAuthorities")
        val now = System.currentTimeMillis()
        var firstAvailable: String? = null
        var bestAuthority: String? = null
        // Starting at 0 means any active session with a positive event time beats the initial
        // value.
        var bestTimestamp = 0L
        for (authority in providerAuthorities) {
            val data = queryProviderSession(authority) ?: continue
            if (firstAvailable == null) firstAvailable = authority
            val eventMs = data.lastEventTimestamp.timeMillisOrOffSet
            // A session is active when its index is nonzero and its age is at most sessionLength.
            // With sessionLength 1,800,000, a last event 1,000,000 ms ago is active. The
            // comparison is strictly greater, so on equal timestamps the earlier authority in the
            // list wins.
            if (data.sessionIndex != 0L && (now - eventMs) <= sessionLength) {
                if (eventMs > bestTimestamp) {
                    bestTimestamp = eventMs
                    bestAuthority = authority
                }
            }
        }
        // An authority with an active session is preferred. Otherwise the first reachable one is
        // used. Null means none responded.
        val selected = bestAuthority ?: firstAvailable
        if (selected != null) {
            if (bestAuthority != null) {
                Logger.tag("ET2-SharedSessionProvider").debug("Using provider with active session: $selected")
            } else {
                Logger.tag("ET2-SharedSessionProvider").debug("No active session found, using first available provider: $selected")
            }
        } else {
            Logger.tag("ET2-SharedSessionProvider").warn("No providers available from list: $providerAuthorities")
        }
        return selected
    }

    private fun startRemoteSession(
        sessionData: SessionData,
        currentTimeStamp: Timestamp,
    ): Session {
        // Unlike continueSession, this always calls updateSessionId. That call itself skips
        // unchanged IDs.
        sessionData.sessionId?.let { updateSessionId(it) }

        val session = Session(
            sessionIndex = sessionData.sessionIndex.toInt(),
            sessionTimeStamp = sessionData.sessionTimestamp ?: currentTimeStamp,
            sessionId = sessionData.sessionId,
        )
        // SessionStartTracker is notified only for new sessions, remote or local, never on
        // continuation.
        SessionStartTracker.onSessionStarted(currentTimeStamp, session)
        Logger.tag("ET2-SharedSessionProvider").debug(
            "New session from provider: index=${sessionData.sessionIndex}, id=${sessionData.sessionId}, owner=${sessionData.ownerApp}",
        )
        return session
    }

    private fun isSessionExpired(
        sessionIndex: Long,
        lastEventTimestamp: Timestamp,
        currentTimeStamp: Timestamp,
    ): Boolean {
        // Index 0 means no session, so it is always expired. The boundary is inclusive: with
        // sessionLength 1,800,000 and last event at 0, now = 1,800,000 continues and now =
        // 1,800,001 expires.
        if (sessionIndex == 0L) return true
        return (currentTimeStamp.timeMillisOrOffSet - lastEventTimestamp.timeMillisOrOffSet) > sessionLength
    }

    private fun updateSessionId(sessionId: String) {
        // The setter runs only when the ID actually changes. Each change launches its own
        // coroutine on Dispatchers.IO, so calls may overlap and finish out of order.
        if (currentSessionId != sessionId) {
            currentSessionId = sessionId
            sessionIdSetter?.let {
                scope.launch {
                    try {
                        Logger.tag("ET2-SharedSessionProvider").debug("Notifying sessionIdCookieSetter of session: $sessionId")
                        it(sessionId)
                    } catch (e: Exception) {
                        // CancellationException is rethrown so that scope cancellation still
                        // propagates through the catch.
                        if (e is CancellationException) throw e
                        Logger.tag("ET2-SharedSessionProvider").error(e, "sessionIdCookieSetter failed")
                    }
                }
            }
        }
    }

    private fun readSessionFromCursor(cursor: Cursor): SessionData? {
        // An empty cursor yields null. A missing column throws from getColumnIndexOrThrow, and a
        // null owner_app throws at the !!. Both callers catch these and treat the provider as
        // unavailable or empty.
        if (!cursor.moveToFirst()) return null
        val sessionIndex = cursor.getLong(cursor.getColumnIndexOrThrow("session_index"))
        val sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"))
        val sessionTimeValue = cursor.getLong(cursor.getColumnIndexOrThrow("session_time_value"))
        // The type column uses 1 for absolute and anything else for non-absolute, matching the
        // encoding used on writes.
        val sessionTimeType = cursor.getInt(cursor.getColumnIndexOrThrow("session_time_type")) == 1
        val lastEventValue = cursor.getLong(cursor.getColumnIndexOrThrow("last_event_time_value"))
        val lastEventType = cursor.getInt(cursor.getColumnIndexOrThrow("last_event_time_type")) == 1
        val ownerApp = cursor.getString(cursor.getColumnIndexOrThrow("owner_app"))
        val sessionTimestamp = if (sessionTimeValue > 0) Timestamp(sessionTimeValue, sessionTimeType) else null
        val lastEventTimestamp = Timestamp(lastEventValue, lastEventType)

        return SessionData(
            sessionIndex = sessionIndex,
            sessionId = sessionId,
            sessionTimestamp = sessionTimestamp,
            lastEventTimestamp = lastEventTimestamp,
            ownerApp = ownerApp!!,
        )
    }

    private fun queryProviderSession(authority: String): SessionData? {
        return try {
            val uri = SessionContentProvider.buildUri(authority)
            val sessionData = contentResolver.query(uri, SessionContentProvider.COLUMNS, null, null, null)
                ?.use { cursor -> readSessionFromCursor(cursor) }

            // Verify we can register an observer (needed for our usage model)
            val testObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                }
            }
            // A provider whose query works but which rejects observer registration is treated as
            // unavailable. connectToProvider depends on that registration.
            try {
                contentResolver.registerContentObserver(uri, true, testObserver)
                contentResolver.unregisterContentObserver(testObserver)
            } catch (e: Exception) {
                Logger.tag("ET2-SharedSessionProvider")
                    .debug("Provider $authority query succeeded but observer registration failed: ${e.message}")
                return null
            }

            Logger.tag("ET2-SharedSessionProvider")
                .debug("Provider $authority is reachable, sessionIndex=${sessionData?.sessionIndex}")
            // A reachable provider with no row yields a placeholder with index 0. selectProvider
            // counts it as reachable but never as active.
            sessionData ?: SessionData(
                sessionIndex = 0,
                sessionId = null,
                sessionTimestamp = null,
                lastEventTimestamp = Timestamp(0, true),
                ownerApp = "",
            )
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider").debug("Provider $authority not available: ${e.message}")
            null
        }
    }

    private fun querySessionFromProvider(): SessionData? {
        val resolved = cachedProvider ?: return null
        return try {
            contentResolver.query(resolved.uri, SessionContentProvider.COLUMNS, null, null, null)
                ?.use { cursor -> readSessionFromCursor(cursor) }
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider").error(e, "Failed to query session from provider")
            null
        }
    }

    private fun refreshCache() {
        lock.withLock {
            // The previous ID is captured before the store is overwritten, so the setter fires
            // only on a real ID change.
            val previousSessionId = sessionStore.currentSession?.sessionId
            val freshData = querySessionFromProvider()
            if (freshData != null) {
                sessionStore.currentSession = freshData
                val newSessionId = freshData.sessionId
                if (newSessionId != null && previousSessionId != newSessionId && currentSessionId != newSessionId) {
                    updateSessionId(newSessionId)
                }
            }
        }
    }

    private fun connectToProvider() {
        val authority = selectProvider()
        if (authority == null) {
            Logger.tag("ET2-SharedSessionProvider").warn(
                "No SharedSessionProvider found. Tried authorities: $providerAuthorities. " +
                    "Falling back to local session provider.",
            )
            return
        }

        val resolvedUri = SessionContentProvider.buildUri(authority)
        Logger.tag("ET2-SharedSessionProvider").debug("Using SharedSessionProvider with authority: $authority")

        // If closed is set, stop before registering the observer. Nothing needs undoing yet.
        if (closed) return
        try {
            contentResolver.registerContentObserver(resolvedUri, true, contentObserver)
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider")
                .error(e, "Failed to register ContentObserver for $authority, will use local sessions")
            return
        }
        // cachedProvider is set only after observer registration succeeds. Reads and writes
        // therefore use the provider only when changes by other apps will be observed.
        cachedProvider = ResolvedProvider(authority, resolvedUri)

        // If the local session was created before the provider was resolved, write it to
        // the provider now so shared state is established
        syncLocalSessionToProvider()

        try {
            // If the initial refresh throws, the observer and cachedProvider are rolled back, so
            // getSession keeps using local sessions.
            refreshCache()
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider")
                .error(e, "Failed to initialize SharedSessionProvider, will use local sessions")
            unregisterObserver()
            cachedProvider = null
            return
        }

        // If closed was set during resolution, undo the registration and return to local sessions.
        if (closed) {
            unregisterObserver()
            cachedProvider = null
            return
        }

        Logger.tag("ET2-SharedSessionProvider").debug("SharedSessionProvider initialized for $packageName")
    }

    private fun unregisterObserver() {
        try {
            contentResolver.unregisterContentObserver(contentObserver)
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider").error(e, "Failed to unregister ContentObserver")
        }
    }

    private fun startLocalSession(sessionData: SessionData, currentTimeStamp: Timestamp): Session {
        // The index grows from the previous session; for example, 4 becomes 5. A fresh UUID is
        // generated each time.
        val newIndex = sessionData.sessionIndex + 1
        val newId = UUID.randomUUID().toString()
        val newSessionData = SessionData(
            sessionIndex = newIndex,
            sessionId = newId,
            sessionTimestamp = currentTimeStamp,
            lastEventTimestamp = currentTimeStamp,
            ownerApp = packageName,
        )
        // This is a no-op when no provider is resolved. The in-memory store is still updated, so
        // local sessions work either way.
        writeSessionToProvider(newIndex, newId, currentTimeStamp, currentTimeStamp, packageName)
        sessionStore.currentSession = newSessionData

        updateSessionId(newId)

        val session = Session(
            sessionIndex = newIndex.toInt(),
            sessionTimeStamp = currentTimeStamp,
            sessionId = newId,
        )
        SessionStartTracker.onSessionStarted(currentTimeStamp, session)
        Logger.tag("ET2-SharedSessionProvider")
            .debug("New session started LOCALLY by $packageName (fallback): index=$newIndex, id=$newId")
        return session
    }

    /**
     * If local state has a session that was created before the provider was available,
     * sync it to the provider so shared state is consistent.
     *
     * To avoid overwriting another app's session with our local state, we only write
     * if the provider returns no session or one with index 0.
     */
    private fun syncLocalSessionToProvider() {
        val localData = sessionStore.currentSession ?: return
        // Index 0 or a null ID means there is no real local session to publish.
        if (localData.sessionIndex == 0L || localData.sessionId == null) return

        try {
            val remoteData = querySessionFromProvider()
            // Write only into an empty or index-0 provider, so an active session from another app
            // is never overwritten.
            if (remoteData == null || remoteData.sessionIndex == 0L) {
                Logger.tag("ET2-SharedSessionProvider")
                    .debug("Syncing pre-resolution local session to provider: index=${localData.sessionIndex}")
                // If the local session has no start time, its lastEvent time is used as the start.
                writeSessionToProvider(
                    localData.sessionIndex,
                    localData.sessionId,
                    localData.sessionTimestamp ?: localData.lastEventTimestamp,
                    localData.lastEventTimestamp,
                    localData.ownerApp,
                )
            }
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider").error(e, "Failed to sync local session to provider")
        }
    }

    private fun updateLastEventInProvider(currentTimeStamp: Timestamp) {
        val resolved = cachedProvider ?: return
        try {
            val values = ContentValues().apply {
                put("last_event_time_value", currentTimeStamp.timeMillisOrOffSet)
                put("last_event_time_type", if (currentTimeStamp.isAbsolute) 1 else 0)
            }
            // Only the lastEvent columns are written. Index, ID and owner keep their provider
            // values.
            val rowsUpdated = contentResolver.update(resolved.uri, values, null, null)
            Logger.tag("ET2-SharedSessionProvider").debug(
                "Updated lastEvent in provider ${resolved.authority}: $rowsUpdated rows affected",
            )
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider")
                .error(e, "Failed to update last event timestamp in provider ${resolved.authority}")
        }
    }

    /**
     * Performs a full [ContentResolver.update]; writes all columns for a session.
     *
     * @param sessionIndex — index to write
     * @param sessionId — UUID to write
     * @param sessionTimestamp — session start timestamp to write
     * @param lastEventTimestamp — last event timestamp to write
     * @param ownerApp — owner package name to write
     */
    private fun writeSessionToProvider(
        sessionIndex: Long,
        sessionId: String?,
        sessionTimestamp: Timestamp,
        lastEventTimestamp: Timestamp,
        ownerApp: String?,
    ) {
        val resolved = cachedProvider ?: return
        try {
            val values = ContentValues().apply {
                put("session_index", sessionIndex)
                put("session_id", sessionId)
                put("session_time_value", sessionTimestamp.timeMillisOrOffSet)
                put("session_time_type", if (sessionTimestamp.isAbsolute) 1 else 0)
                put("last_event_time_value", lastEventTimestamp.timeMillisOrOffSet)
                put("last_event_time_type", if (lastEventTimestamp.isAbsolute) 1 else 0)
                put("owner_app", ownerApp)
            }
            val rowsUpdated = contentResolver.update(resolved.uri, values, null, null)
            Logger.tag("ET2-SharedSessionProvider").debug(
                "Updated full session in provider ${resolved.authority}: $rowsUpdated rows affected, new index=$sessionIndex",
            )
        } catch (e: Exception) {
            Logger.tag("ET2-SharedSessionProvider")
                .error(e, "Failed to update session in provider ${resolved.authority}")
        }
    }

    /**
     * Returns the session for the given timestamp using provider-mediated logic:
     * 1. Off the main thread, wait up to [readyTimeoutMillis] for provider resolution.
     * 2. If the in-memory session exists and has not expired, continue it and update the provider with
     *    the new lastEvent.
     * 3. Otherwise ask the provider to get or create the session in a single call.
     * 4a. If the provider reports a new session, record memory state and start it.
     * 4b. Otherwise record memory state and continue the provider's session.
     * 5. If the provider is unavailable, fall back to local session handling.
     */
    override fun getSession(currentTimeStamp: Timestamp): Session {
        // The main thread never waits on readyLatch, so the UI is not blocked for up to 2000 ms.
        // Before resolution finishes it gets local or in-memory state. Background threads wait up
        // to readyTimeoutMillis. If interrupted, they restore the interrupt flag and go on without
        // waiting.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                readyLatch.await(readyTimeoutMillis, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }

        // The lock is held across provider IPC calls. A slow provider therefore delays every other
        // getSession and observer refresh in the process.
        lock.withLock {
            val localData = sessionStore.currentSession
            // Fast path: a live in-memory session is continued without calling getOrCreateSession.
            if (localData != null && !isSessionExpired(localData.sessionIndex, localData.lastEventTimestamp, currentTimeStamp)) {
                return continueSession(localData, currentTimeStamp)
            }
            val remoteResult = getOrCreateRemoteSession(currentTimeStamp)
            if (remoteResult != null) {
                // The result is stored before continuing. continueSession's
                // updateLastEventTimestamp then copies the provider's data rather than the stale
                // local session.
                sessionStore.currentSession = remoteResult.data
                return if (remoteResult.newSessionCreated) {
                    startRemoteSession(remoteResult.data, currentTimeStamp)
                } else {
                    continueSession(remoteResult.data, currentTimeStamp)
                }
            }
            // getOrCreateRemoteSession returns null if provider is unavailable, not if an active session exists
            Logger.tag("ET2-SharedSessionProvider").warn("Provider call failed, falling back to local session handling")
            // The placeholder has index 0, so it is always expired, and startLocalSession creates
            // index 1.
            val currentData = localData ?: SessionData(
                sessionIndex = 0,
                sessionId = null,
                sessionTimestamp = null,
                lastEventTimestamp = Timestamp(0, true),
                ownerApp = "",
            )
            return if (isSessionExpired(currentData.sessionIndex, currentData.lastEventTimestamp, currentTimeStamp)) {
                startLocalSession(currentData, currentTimeStamp)
            } else {
                continueSession(currentData, currentTimeStamp)
            }
        }
    }
}
