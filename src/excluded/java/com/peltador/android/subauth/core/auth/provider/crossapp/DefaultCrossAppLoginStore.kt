/*
 * Publishes and retracts this app's cross-app login credential under a single key in a shared
 * RegiClient store, running a one-time migration before either operation. Publishing reads the
 * stored entry and skips the write when an identical live credential is already there. Otherwise
 * it writes a fresh blob, by compare-and-set when refreshing the same live regiId and by plain put
 * otherwise. Logout writes a tombstone. Both writes carry a timestamp above the stored one, and
 * failures are only logged.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.peltador.android.subauth.core.auth.provider.crossapp.migration.CrossAppLoginMigration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AdIdentity
import unnamed.AnalyticsRegistrar
import unnamed.CrossAppLoginBlobCodec
import unnamed.Logger
import unnamed.MergeResult
import unnamed.RegiClient

class DefaultCrossAppLoginStore(
    private val store: RegiClient,
    private val credentialKey: String,
    private val blobCodec: CrossAppLoginBlobCodec,
    private val migration: CrossAppLoginMigration,
) : AnalyticsRegistrar {

    /**
     * Volatile so the fast-path check outside the mutex sees the latest value; it becomes true
     * only when runIfNeeded returns true, so a false result means the migration is tried again on
     * the next call.
     */
    @Volatile
    private var migrated = false
    private val migrationMutex = Mutex()

    override suspend fun publishOwnCredential(email: String, regiId: String, nytsCookie: String) {
        ensureMigrated()
        val existingIdentity = store.get(credentialKey)
        val existingBlob = blobCodec.decode(existingIdentity)

        // A null or logged-out blob falls through, so re-login always writes.
        if (existingBlob?.loggedOut == false && existingBlob.email == email &&
            existingBlob.regiId == regiId &&
            existingBlob.nytsCookie == nytsCookie
        ) {
            return
        }

        val blob = CrossAppLoginBlob(
            email = email,
            regiId = regiId,
            nytsCookie = nytsCookie,
            lastUpdatedTimeStamp = System.currentTimeMillis(),
        )
        val entry = blobCodec.encode(blob, nextTimestamp(existingIdentity))

        // The compare-and-set expects the timestamp read above; a conflict means another writer
        // changed the entry in between, and this call neither retries nor falls back to put.
        val canCas = existingBlob?.loggedOut == false && existingBlob.regiId == regiId
        if (canCas) {
            val result = store.compareAndSet(
                key = credentialKey,
                expectedTimestamp = existingIdentity?.timestamp ?: 0L,
                newEntry = entry,
                verifyBridge = true,
            )
            if (result is MergeResult.Conflict) {
                Logger.tag("SUBAUTH").d(
                    "publishOwnCredential: compareAndSet conflict for $credentialKey," +
                        " credential not published",
                )
            }
        } else {
            // first publish, credential change, or re-login after logout
            val result = store.put(credentialKey, entry)
            if (!result) {
                Logger.tag("SUBAUTH").d(
                    "publishOwnCredential: put failed for $credentialKey," +
                        " credential not published",
                )
            }
        }
    }

    override suspend fun tombstoneOwnCredential() {
        ensureMigrated()
        // With nothing stored there is nothing to tombstone.
        val identity = store.get(credentialKey) ?: return
        val entry = blobCodec.encodeTombstone(
            System.currentTimeMillis(),
            nextTimestamp(existingIdentity = identity),
        )
        val published = store.put(credentialKey, entry)
        if (!published) {
            Logger.tag("SUBAUTH").d(
                "tombstoneOwnCredential: put failed for $credentialKey, logout not published",
            )
        }
    }

    private suspend fun ensureMigrated() {
        if (migrated) return
        migrationMutex.withLock {
            // Rechecked under the lock so concurrent callers run the migration once.
            if (!migrated) migrated = migration.runIfNeeded()
        }
    }

    /**
     * Keeps entry timestamps increasing despite clock skew: stored 5000 with clock 4000 gives
     * 5001; clock 6000 gives 6000.
     */
    private fun nextTimestamp(existingIdentity: AdIdentity?): Long =
        maxOf(System.currentTimeMillis(), (existingIdentity?.timestamp ?: 0L) + 1L)
}
