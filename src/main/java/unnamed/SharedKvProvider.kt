/*
 * Reads and writes typed AdIdentity entries held by a content provider at a given authority, using
 * named calls with Bundle extras and cursor queries. Each public method builds the provider URI,
 * acquires an unstable client, runs one call or query, and closes the client in finally. Values
 * travel as a type tag plus one typed field in bundles, or as a single text column in cursor rows,
 * and private helpers convert both ways. Any exception is logged and turned into a failure value
 * (null, false or a conflict) rather than thrown.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle
import android.util.Base64

internal class SharedKvProvider(
    private val contentResolver: ContentResolver,
    private val defaultWriterApp: String,
) {

    /**
     * Returns null when no client can be acquired, when the reply is null or lacks success, when
     * the reply has no known type tag, or on any exception, so callers cannot tell these cases
     * apart.
     */
    @Suppress("DEPRECATION")
    fun get(authority: String, namespace: String, key: String): AdIdentity? {
        return try {
            val uri = SharedKeyValueUris.forAuthority(authority)
            val extras = Bundle().apply {
                putString("sharedkv_namespace", namespace)
                putString("sharedkv_key", key)
            }
            contentResolver.acquireUnstableContentProviderClient(uri)?.let { client ->
                try {
                    val result = client.call("sharedkv_get", null, extras)
                    // The success flag defaults to false, so a reply without the flag counts as
                    // absent, just like a null reply.
                    if (result?.getBoolean("sharedkv_success", false) == true) {
                        result.toAdIdentity()
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the client even when call throws; that exception
                    // then reaches the outer catch.
                    client.close()
                }
            }
        } catch (e: Exception) {
            // The log line carries only the key, the authority and the error message, never the
            // value, and the method then reports absence.
            Logger.tag("SharedKV-ProviderClient").log("get key=%s from %s failed: %s", key, authority, e.message)
            null
        }
    }

    /**
     * Returns true only when the provider replies with sharedkv_success set; a missing client, a
     * null reply or an exception all give false.
     */
    @Suppress("DEPRECATION")
    fun put(
        authority: String,
        namespace: String,
        key: String,
        value: AdIdentity,
        suppressNotify: Boolean = false,
    ): Boolean {
        return try {
            val uri = SharedKeyValueUris.forAuthority(authority)
            // toBundle writes the metadata, the type tag and the value, and the notify flag is
            // added to that same bundle afterwards.
            val extras = toBundle(namespace, key, value, authority).apply {
                putBoolean("sharedkv_suppress_notify", suppressNotify)
            }
            contentResolver.acquireUnstableContentProviderClient(uri)?.let { client ->
                try {
                    val result = client.call("sharedkv_put", null, extras)
                    result?.getBoolean("sharedkv_success", false) == true
                } finally {
                    client.close()
                }
            } ?: false
        } catch (e: Exception) {
            Logger.tag("SharedKV-ProviderClient").log("put key=%s to %s failed: %s", key, authority, e.message)
            false
        }
    }

    /**
     * Conditional write that sends the expected version along with the value. Success maps to
     * MergeResult.Success and every other outcome to Conflict. Conflict carries the provider's
     * current entry only when the reply is non-null but unsuccessful.
     */
    @Suppress("DEPRECATION")
    fun compareAndSet(
        authority: String,
        namespace: String,
        key: String,
        expectedVersion: Long,
        value: AdIdentity,
        suppressNotify: Boolean,
    ): MergeResult {
        return try {
            val uri = SharedKeyValueUris.forAuthority(authority)
            val extras = toBundle(namespace, key, value, authority).apply {
                putLong("sharedkv_expected_version", expectedVersion)
                putBoolean("sharedkv_suppress_notify", suppressNotify)
            }
            contentResolver.acquireUnstableContentProviderClient(uri)?.let { client ->
                try {
                    val result = client.call("sharedkv_cas", null, extras)
                    // A null reply gives a conflict with no current value, the same as a missing
                    // client or an exception, so a null current does not by itself mean the key is
                    // absent.
                    if (result == null) {
                        MergeResult.Conflict(current = null)
                    } else if (result.getBoolean("sharedkv_success", false)) {
                        MergeResult.Success
                    } else {
                        // The failed reply is parsed as the current entry; if it has no recognised
                        // type tag, current is null.
                        MergeResult.Conflict(current = result.toAdIdentity())
                    }
                } finally {
                    client.close()
                }
            } ?: MergeResult.Conflict(current = null)
        } catch (e: Exception) {
            Logger.tag("SharedKV-ProviderClient").log("compareAndSet key=%s at %s failed: %s", key, authority, e.message)
            MergeResult.Conflict(current = null)
        }
    }

    /**
     * Queries rows matching the raw selection string, with no selection arguments, and returns
     * them keyed by key in cursor order. Null means no client, a null cursor or an error, while an
     * empty map means no usable rows matched.
     */
    @Suppress("DEPRECATION")
    fun getAll(authority: String, selection: String): Map<String, AdIdentity>? {
        return try {
            val uri = SharedKeyValueUris.forAuthority(authority)
            contentResolver.acquireUnstableContentProviderClient(uri)?.let { client ->
                try {
                    // use closes the cursor before finally closes the client.
                    client.query(uri, SharedKeyValueUris.projection, selection, null, null)?.use { cursor ->
                        cursor.toIdentityMap()
                    }
                } finally {
                    client.close()
                }
            }
        } catch (e: Exception) {
            Logger.tag("SharedKV-ProviderClient").log("getAll from %s failed: %s", authority, e.message)
            null
        }
    }

    // ── Bundle conversions ──────────────────────────────────────────────────

    private fun toBundle(namespace: String, key: String, value: AdIdentity, authority: String): Bundle =
        Bundle().apply {
            // These key names must match the ones toAdIdentity reads back from replies.
            putString("sharedkv_namespace", namespace)
            putString("sharedkv_key", key)
            putLong("sharedkv_last_modified_ms", value.lastModifiedMs)
            // An empty writerApp on the value is replaced by the constructor's defaultWriterApp.
            putString("sharedkv_writer_app", value.writerApp.ifEmpty { defaultWriterApp })
            putBoolean("sharedkv_trusted_timestamp", value.trustedTimestamp)
            putString("sharedkv_authority", authority)
            // Each of the four handled kinds writes its type tag and exactly one matching typed
            // value key.
            when (value) {
                is AdIdentity.AdIdentityValue -> {
                    putString("sharedkv_type", "string")
                    putString("sharedkv_value_string", value.value)
                }
                is AdIdentity.LongValue -> {
                    putString("sharedkv_type", "long")
                    putLong("sharedkv_value_long", value.value)
                }
                is AdIdentity.BooleanValue -> {
                    putString("sharedkv_type", "boolean")
                    putBoolean("sharedkv_value_boolean", value.value)
                }
                is AdIdentity.BytesValue -> {
                    putString("sharedkv_type", "bytes")
                    putByteArray("sharedkv_value_bytes", value.value)
                }
            }
        }

    /**
     * Inverse of toBundle for provider replies. A missing or unknown type tag yields null, while
     * missing metadata falls back to defaults: timestamp 0, an empty writer and untrusted.
     */
    private fun Bundle.toAdIdentity(): AdIdentity? {
        val type = getString("sharedkv_type") ?: return null
        val timestamp = getLong("sharedkv_last_modified_ms")
        val writer = getString("sharedkv_writer_app", "") ?: ""
        val trusted = getBoolean("sharedkv_trusted_timestamp", false)
        // Replies without a schema version are treated as version 1 and so never log a warning.
        warnIfNewerSchema(getInt("sharedkv_schema_version", 1))
        return when (type) {
            "string" -> AdIdentity.AdIdentityValue(
                value = getString("sharedkv_value_string", "") ?: "",
                lastModifiedMs = timestamp,
                writerApp = writer,
                trustedTimestamp = trusted,
            )
            "long" -> AdIdentity.LongValue(
                value = getLong("sharedkv_value_long"),
                lastModifiedMs = timestamp,
                writerApp = writer,
                trustedTimestamp = trusted,
            )
            "boolean" -> AdIdentity.BooleanValue(
                value = getBoolean("sharedkv_value_boolean"),
                lastModifiedMs = timestamp,
                writerApp = writer,
                trustedTimestamp = trusted,
            )
            "bytes" -> AdIdentity.BytesValue(
                value = getByteArray("sharedkv_value_bytes") ?: byteArrayOf(),
                lastModifiedMs = timestamp,
                writerApp = writer,
                trustedTimestamp = trusted,
            )
            else -> null
        }
    }

    /**
     * Builds an ordered map from all cursor rows, skipping rows that readRow rejects. If two rows
     * share a key, the later row's value wins and the key keeps its first position, as a
     * LinkedHashMap does.
     */
    private fun Cursor.toIdentityMap(): Map<String, AdIdentity> {
        val result = linkedMapOf<String, AdIdentity>()
        // A missing required column makes getColumnIndexOrThrow throw IllegalArgumentException,
        // which reaches getAll's catch and turns the whole result into null.
        val keyIndex = getColumnIndexOrThrow("key")
        val typeIndex = getColumnIndexOrThrow("type")
        val valueIndex = getColumnIndexOrThrow("value")
        val timestampIndex = getColumnIndexOrThrow("last_modified_ms")
        val writerIndex = getColumnIndexOrThrow("writer_app")
        val trustedIndex = getColumnIndexOrThrow("trusted_timestamp")
        // schema_version is optional; rows without the column are parsed without a version check.
        val versionIndex = getColumnIndex("schema_version")
        while (moveToNext()) {
            if (versionIndex != -1) {
                // The version is checked before the row is parsed, so a row that is later skipped
                // can still log a warning.
                warnIfNewerSchema(getInt(versionIndex))
            }
            // readRow returns null for a row with a null key, type or value, or an unknown type,
            // and continue drops that row.
            val (key, identity) = readRow(
                keyIndex, typeIndex, valueIndex, timestampIndex, writerIndex, trustedIndex,
            ) ?: continue
            result[key] = identity
        }
        return result
    }

    /**
     * Cursor rows store every value as text in one column, and this method decodes it by the type
     * tag. A non-numeric long becomes 0, any boolean text other than "true" (case-insensitive)
     * becomes false, and an empty bytes string becomes an empty array. Invalid Base64 throws,
     * however, and aborts the whole getAll.
     */
    private fun Cursor.readRow(
        keyIndex: Int,
        typeIndex: Int,
        valueIndex: Int,
        timestampIndex: Int,
        writerIndex: Int,
        trustedIndex: Int,
    ): Pair<String, AdIdentity>? {
        val key = getString(keyIndex) ?: return null
        val type = getString(typeIndex) ?: return null
        val raw = getString(valueIndex) ?: return null
        val lastModifiedMs = getLong(timestampIndex)
        val writerApp = getString(writerIndex) ?: ""
        // The timestamp counts as trusted only when the column holds exactly 1; 0, 2 or any other
        // integer reads as untrusted.
        val trustedTimestamp = getInt(trustedIndex) == 1
        val identity = when (type) {
            "string" -> AdIdentity.AdIdentityValue(
                value = raw,
                lastModifiedMs = lastModifiedMs,
                writerApp = writerApp,
                trustedTimestamp = trustedTimestamp,
            )
            "long" -> AdIdentity.LongValue(
                value = raw.toLongOrNull() ?: 0L,
                lastModifiedMs = lastModifiedMs,
                writerApp = writerApp,
                trustedTimestamp = trustedTimestamp,
            )
            "boolean" -> AdIdentity.BooleanValue(
                value = raw.toBoolean(),
                lastModifiedMs = lastModifiedMs,
                writerApp = writerApp,
                trustedTimestamp = trustedTimestamp,
            )
            "bytes" -> AdIdentity.BytesValue(
                value = if (raw.isEmpty()) byteArrayOf() else Base64.decode(raw, Base64.DEFAULT),
                lastModifiedMs = lastModifiedMs,
                writerApp = writerApp,
                trustedTimestamp = trustedTimestamp,
            )
            else -> return null
        }
        return key to identity
    }

    /**
     * Logs a warning when an entry was written with a schema newer than the supported version (1).
     * Parsing continues regardless.
     */
    private fun warnIfNewerSchema(version: Int) {
        // A version of 1 or below, including 0 or negative values, logs nothing.
        if (version > 1) {
            Logger.tag("SharedKV-ProviderClient").warn(
                "Entry written by newer schema v%d (this library understands v%d); parsing best-effort",
                version,
                1,
            )
        }
    }

    companion object
}
