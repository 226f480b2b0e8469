/*
 * Keeps one shared session record in the default SharedPreferences and serves it through any URI
 * whose last path segment is "session". query copies the stored keys into a one-row cursor. update
 * writes only the columns present in the values and notifies observers only when a field other
 * than the last-event time changed. call with "getOrCreateSession" runs under a lock and compares
 * the gap since the last event with the session length. It then either starts a session with the
 * next index and a fresh UUID, or returns the stored one. Each entry point returns null or 0 while
 * preferences is unset.
 */
package com.peltador.android.eventtracker.session

import android.content.ContentProvider
import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle

import androidx.preference.PreferenceManager

import java.util.UUID

import unnamed.Logger

/**
 * Shares session state through a ContentProvider:
 * - query()  -> returns actual session state (MatrixCursor) for the session URI
 * - update() -> writes session fields (and notifies via ContentResolver when the session changed)
 * - call()   -> getOrCreateSession (creates new session or reuses the current one)
 */
class SessionContentProvider : ContentProvider() {
    /**
     * Set only in onCreate, and only when a context exists. Until then query returns null, update
     * returns 0 and getOrCreateSession returns null.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Only getOrCreateSession synchronizes on this lock. Concurrent calls to it therefore read the
     * index and last-event time, decide, and write as one step.
     */
    private val lock = Any()

    companion object {
        // Fixes the column order of the cursor built by buildSessionCursor. The same names are
        // used as ContentValues keys in applyValues and as Bundle keys in buildBundle.
        private val COLUMNS = arrayOf(
            "session_index",
            "session_id",
            "session_time_value",
            "session_time_type",
            "last_event_time_value",
            "last_event_time_type",
            "owner_app",
        )

        fun getColumns(): Array<String> = COLUMNS

        /**
         * Builds the shared session URI.
         */
        fun buildUri(authority: String): Uri = Uri.parse("content://$authority/session")
    }

    /**
     * Built only by parseCallParams, so sessionLength and currentTimestamp are never negative
     * here. currentTimestampType is true when the extra is 1 or absent.
     */
    private data class CallParams(
        val sessionLength: Long,
        val currentTimestamp: Long,
        val currentTimestampType: Boolean,
        val callerPackage: String,
        val providerAuthority: String?,
    )

    /**
     * Returns true even without a context; preferences then stays null and the other entry points
     * return null or 0.
     */
    override fun onCreate(): Boolean {
        context?.let { ctx ->
            preferences = PreferenceManager.getDefaultSharedPreferences(ctx)
            Logger.root.tag("ET2-SessionContentProvider")
                .debug("SessionContentProvider initialized in package ${ctx.packageName}")
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        Logger.root.tag("ET2-SessionContentProvider").debug("Query called with URI: $uri")
        // Projection, selection, selectionArgs and sortOrder are all ignored. A matching URI
        // always yields the full single row.
        val prefs = preferences ?: return null

        return if (uri.matchesSessionUri()) {
            buildSessionCursor(prefs)
        } else {
            Logger.root.tag("ET2-SessionContentProvider").warn("Unknown URI: $uri")
            null
        }
    }

    /**
     * With nothing stored the row holds index 0, a null id, both times 0, both type flags 1 and an
     * empty owner.
     */
    private fun buildSessionCursor(prefs: SharedPreferences): MatrixCursor {
        val cursor = MatrixCursor(getColumns())

        val sessionIndex = prefs.getLong("com.peltador.android.eventtracker.SHARED_SESSION_INDEX", 0L)
        val sessionId = prefs.getString("com.peltador.android.eventtracker.SHARED_SESSION_ID", null)
        val sessionTimeValue = prefs.getLong("com.peltador.android.eventtracker.SHARED_SESSION_TIME_VALUE", 0L)
        val sessionTimeType = prefs.getBoolean("com.peltador.android.eventtracker.SHARED_SESSION_TIME_TYPE", true)
        val lastEventTimeValue = prefs.getLong("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_VALUE", 0L)
        val lastEventTimeType = prefs.getBoolean("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_TYPE", true)

        val ownerApp = prefs.getString("com.peltador.android.eventtracker.SHARED_SESSION_OWNER_APP", "") ?: ""

        // The boolean type flags become 1 or 0 here, the same encoding that applyValues reads back
        // by testing for 1.
        cursor.newRow()
            .add("session_index", sessionIndex)
            .add("session_id", sessionId)
            .add("session_time_value", sessionTimeValue)
            .add("session_time_type", if (sessionTimeType) 1 else 0)
            .add("last_event_time_value", lastEventTimeValue)
            .add("last_event_time_type", if (lastEventTimeType) 1 else 0)
            .add("owner_app", ownerApp)

        Logger.root.tag("ET2-SessionContentProvider").debug("Query session: index=$sessionIndex, id=$sessionId, owner=$ownerApp")

        return cursor
    }

    private fun buildBundle(
        sessionIndex: Long,
        sessionId: String?,
        sessionTimeValue: Long,
        sessionTimeType: Boolean,
        lastEventTimeValue: Long,
        lastEventTimeType: Boolean,
        ownerApp: String?,
        newSessionCreated: Boolean,
    ): Bundle =
        Bundle().apply {
            putLong("session_index", sessionIndex)
            putString("session_id", sessionId)
            putLong("session_time_value", sessionTimeValue)
            putBoolean("session_time_type", sessionTimeType)
            putLong("last_event_time_value", lastEventTimeValue)
            putBoolean("last_event_time_type", lastEventTimeType)
            putString("owner_app", ownerApp)
            putBoolean("new_session_created", newSessionCreated)
        }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        Logger.root.tag("ET2-SessionContentProvider").debug("Update called with URI: $uri")
        val prefs = preferences

        // The return value counts updated rows: 1 when at least one recognized column was written
        // and 0 otherwise. Selection arguments are ignored.
        if (prefs == null || values == null) return 0

        return if (uri.matchesSessionUri()) {
            val result = applyValues(prefs, values)
            if (result.updated) {
                if (result.sessionChanged) {
                    // Only session fields trigger a notification. An update carrying just the
                    // last-event columns is stored silently, so observers do not re-query on every
                    // event.
                    context?.contentResolver?.notifyChange(uri, null)
                    Logger.root.tag("ET2-SessionContentProvider").debug("Session changed, notifying observers")
                } else {
                    Logger.root.tag("ET2-SessionContentProvider").info("Session updated (lastEvent only), skipping notification")
                }
                1
            } else {
                0
            }
        } else {
            Logger.root.tag("ET2-SessionContentProvider").warn("Unknown URI for update: $uri")
            0
        }
    }

    private fun applyValues(
        prefs: SharedPreferences,
        values: ContentValues,
    ): UpdateResult {
        // Each recognized key found in values is staged, and keys that are absent leave the stored
        // value untouched. Example: values containing only last_event_time_value=500 give
        // updated=true and sessionChanged=false.
        val editor = prefs.edit()
        var updated = false
        var sessionChanged = false

        values.getAsLong("session_index")?.let {
            editor.putLong("com.peltador.android.eventtracker.SHARED_SESSION_INDEX", it)
            updated = true
            sessionChanged = true
        }

        values.getAsString("session_id")?.let {
            editor.putString("com.peltador.android.eventtracker.SHARED_SESSION_ID", it)
            updated = true
            sessionChanged = true
        }

        values.getAsLong("session_time_value")?.let {
            editor.putLong("com.peltador.android.eventtracker.SHARED_SESSION_TIME_VALUE", it)
            updated = true
            sessionChanged = true
        }

        // Any integer other than 1, such as 0 or 2, is stored as false.
        values.getAsInteger("session_time_type")?.let {
            editor.putBoolean("com.peltador.android.eventtracker.SHARED_SESSION_TIME_TYPE", it == 1)
            updated = true
            sessionChanged = true
        }

        // The two last-event columns set updated but never sessionChanged.
        values.getAsLong("last_event_time_value")?.let {
            editor.putLong("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_VALUE", it)
            updated = true
        }

        values.getAsInteger("last_event_time_type")?.let {
            editor.putBoolean("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_TYPE", it == 1)
            updated = true
        }

        values.getAsString("owner_app")?.let {
            editor.putString("com.peltador.android.eventtracker.SHARED_SESSION_OWNER_APP", it)
            updated = true
            sessionChanged = true
        }

        if (updated) {
            // commit writes synchronously, so a query made after update returns sees the new
            // values. Nothing is written when no recognized key was present.
            editor.commit()
        }

        return UpdateResult(updated, sessionChanged)
    }

    /**
     * Any other method name falls through to the ContentProvider default.
     */
    override fun call(
        method: String,
        arg: String?,
        extras: Bundle?,
    ): Bundle? =
        when (method) {
            "getOrCreateSession" -> getOrCreateSession(extras)
            else -> super.call(method, arg, extras)
        }

    private fun getOrCreateSession(extras: Bundle?): Bundle? {
        val prefs = preferences ?: return null
        // Missing preferences or invalid extras produce a null result instead of an exception.
        val params = parseCallParams(extras) ?: return null

        synchronized(lock) {
            val previousIndex = prefs.getLong("com.peltador.android.eventtracker.SHARED_SESSION_INDEX", 0L)
            val lastEventValue = prefs.getLong("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_VALUE", 0L)

            // A stored index of 0 means no session exists yet, so the first call always creates
            // one. Example: sessionLength 1800000, last event 1000000 and now 2900000 give a gap
            // of 1900000, which is above the length, so a new session starts. A gap exactly equal
            // to the length reuses the session.
            return if (previousIndex == 0L || (params.currentTimestamp - lastEventValue) > params.sessionLength) {
                createSession(prefs, previousIndex, params)
            } else {
                // Reusing does not store the current timestamp as the last event. That time only
                // moves through update or createSession.
                reuseSession(prefs, previousIndex, lastEventValue)
            }
        }
    }

    private fun parseCallParams(extras: Bundle?): CallParams? {
        if (extras == null) {
            return null
        }

        // A missing length or timestamp reads as -1 and is rejected below, while 0 is accepted. A
        // missing timestamp type reads as 1, meaning true.
        val sessionLength = extras.getLong("session_length", -1L)
        val currentTimestamp = extras.getLong("current_timestamp", -1L)
        val currentTimestampType = extras.getInt("current_timestamp_type", 1) == 1

        // A missing caller_package returns null without the warning logged for bad numbers.
        val callerPackage = extras.getString("caller_package") ?: return null

        if (sessionLength < 0 || currentTimestamp < 0) {
            Logger.root.tag("ET2-SessionContentProvider").warn("Invalid parameters for getOrCreateSession")
            return null
        }

        return CallParams(
            sessionLength = sessionLength,
            currentTimestamp = currentTimestamp,
            currentTimestampType = currentTimestampType,
            callerPackage = callerPackage,
            providerAuthority = extras.getString("provider_authority"),
        )
    }

    private fun createSession(
        prefs: SharedPreferences,
        previousIndex: Long,
        params: CallParams,
    ): Bundle {
        // Because no stored index reads as 0, the first session gets index 1.
        val newIndex = previousIndex + 1
        val newSessionId = UUID.randomUUID().toString()

        prefs.edit().apply {
            putLong("com.peltador.android.eventtracker.SHARED_SESSION_INDEX", newIndex)
            putString("com.peltador.android.eventtracker.SHARED_SESSION_ID", newSessionId)
            putLong("com.peltador.android.eventtracker.SHARED_SESSION_TIME_VALUE", params.currentTimestamp)
            putBoolean("com.peltador.android.eventtracker.SHARED_SESSION_TIME_TYPE", params.currentTimestampType)
            // A new session starts with its last-event time equal to its start time, so the next
            // call measures its gap from now.
            putLong("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_VALUE", params.currentTimestamp)
            putBoolean("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_TYPE", params.currentTimestampType)
            putString("com.peltador.android.eventtracker.SHARED_SESSION_OWNER_APP", params.callerPackage)
            // The commit completes before the notification below, so observers that re-query see
            // the new session.
            commit()
        }

        // A notification is sent only when the caller supplies an authority. The URI is built from
        // that authority because call receives no URI.
        params.providerAuthority?.let { authority ->
            context?.contentResolver?.notifyChange(buildUri(authority), null)
        }

        // new_session_created is true only on this path, so the caller can tell that this call
        // started the session.
        return buildBundle(
            newIndex,
            newSessionId,
            params.currentTimestamp,
            params.currentTimestampType,
            params.currentTimestamp,
            params.currentTimestampType,
            params.callerPackage,
            true,
        )
    }

    /**
     * The index and last-event time come from the reads made under the lock. The remaining fields
     * are read fresh from preferences.
     */
    private fun reuseSession(
        prefs: SharedPreferences,
        previousIndex: Long,
        lastEventValue: Long,
    ): Bundle {
        val sessionId = prefs.getString("com.peltador.android.eventtracker.SHARED_SESSION_ID", null)
        val sessionTimeValue = prefs.getLong("com.peltador.android.eventtracker.SHARED_SESSION_TIME_VALUE", 0L)
        val sessionTimeType = prefs.getBoolean("com.peltador.android.eventtracker.SHARED_SESSION_TIME_TYPE", true)
        val lastEventType = prefs.getBoolean("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_TYPE", true)
        val ownerApp = prefs.getString("com.peltador.android.eventtracker.SHARED_SESSION_OWNER_APP", "") ?: ""

        return buildBundle(
            previousIndex,
            sessionId,
            sessionTimeValue,
            sessionTimeType,
            lastEventValue,
            lastEventType,
            ownerApp,
            false,
        )
    }

    private fun Uri.matchesSessionUri(): Boolean {
        val segment = this.lastPathSegment
        val matches = segment == "session"
        if (!matches) {
            Logger.root.tag("ET2-SessionContentProvider").warn("URI path mismatch. Expected 'session', got: $segment. Full URI: $this")
        }
        return matches
    }

    /**
     * Delete, getType and insert do nothing, returning 0 or null.
     */
    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri? = null

    /**
     * updated is true when any recognized column was written. sessionChanged is true when any
     * column other than the two last-event ones was written.
     */
    private data class UpdateResult(
        val updated: Boolean,
        val sessionChanged: Boolean,
    )
}
