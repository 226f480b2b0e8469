package com.peltador.android.subauth.core.auth.provider.crossapp.migration

import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginBlob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.DeviceIdentityRepository
import unnamed.LegacyRegistrationDb
import unnamed.Logger
import unnamed.LoginBlobConverter
import unnamed.MergeResult

/**
 * One-time per-user migration. If the repository has nothing stored for [userKey], seeds it
 * from a legacy on-device cursor blob.
 *
 * Uses [DeviceIdentityRepository.storeIdentity] with expected version 0. On
 * [MergeResult.Conflict] it returns `false` so the caller can retry.
 *
 * Idempotent: if the repository already has a stored blob for [userKey], returns `true`.
 */
class CrossAppLoginMigration(
    private val repository: DeviceIdentityRepository,
    private val userKey: String,
    private val converter: LoginBlobConverter,
    private val legacyDb: LegacyRegistrationDb,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun readLegacySeed(): CrossAppLoginBlob? = withContext(dispatcher) {
        // Only the first row is read, and `use` closes the cursor even on throw.
        legacyDb.query().use { cursor ->
            if (cursor.moveToFirst()) {
                // A missing column throws here, and runIfNeeded turns that into false.
                val email = cursor.getString(cursor.getColumnIndexOrThrow("email"))
                val regiId = cursor.getString(cursor.getColumnIndexOrThrow("regiId"))
                val nytsCookie = cursor.getString(cursor.getColumnIndexOrThrow("nytsCookie"))
                val timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))

                // Both regiId and nytsCookie must be non-empty. The email may be null and is
                // passed through as read.
                if (!regiId.isNullOrEmpty() && !nytsCookie.isNullOrEmpty()) {
                    CrossAppLoginBlob(
                        email = email,
                        regiId = regiId,
                        nytsCookie = nytsCookie,
                        timestamp = timestamp,
                    )
                } else null
            } else null
        }
    }

    /**
     * @return `true` if migration is complete (seeded or already done).
     *         `false` on conflict or failure (caller should retry).
     */
    suspend fun runIfNeeded(): Boolean {
        return try {
            val storedBlob = repository.getStoredBlob(userKey)
            if (storedBlob != null) return true // already migrated
            val seed = readLegacySeed()
            // A missing row or an incomplete one counts as complete, so it is never retried.
            if (seed == null) return true // nothing to seed — OK

            val identity = converter.toIdentity(seed, System.currentTimeMillis())
            // Expected version 0 makes this a create-only write. If another writer stores first,
            // the result is Conflict rather than an overwrite, and false lets the caller retry.
            when (repository.storeIdentity(userKey, expectedVersion = 0L, identity)) {
                is MergeResult.Success -> true
                is MergeResult.Conflict -> {
                    Logger.tag("SUBAUTH")
                        .warn("CrossAppLoginMigration: seed conflict for $userKey, will retry")
                    false
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.tag("SUBAUTH")
                .error(e, "CrossAppLoginMigration: failed to seed $userKey")
            // Failure — signal retry.
            false
        }
    }
}
