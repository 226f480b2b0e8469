/*
 * Queues per-message cap records (view counts and dismissed flags) in a local store and later
 * sends each one to the user-settings GraphQL mutation. enqueue merges incoming caps with the
 * stored ones and inserts the result. flush, gated by isWriteEnabled, reads a snapshot of the
 * store, writes entries one at a time and deletes each only after it succeeds. enqueue, flush,
 * resetCaps and scrub all run under one Mutex, so store reads and writes from these calls never
 * interleave.
 */
package com.peltador.android.libs.messagingarchitecture.network

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import com.peltador.statsig.StatsigNewsParameterStore
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import type.UserSettingBooleanInput
import type.UserSettingIntInput
import type.UserSettingOmaInput
import type.UserSettingOmaMessagecapsItemInput
import type.UserSettingStringInput
import unnamed.FeatureFlags
import unnamed.Logger
import unnamed.MessageHistoryEntry as MessageCap
import com.apollographql.apollo.api.Optional.Present
import unnamed.PendingUserSettingsSource
import unnamed.SetUserSettingOmaMutation
import unnamed.DatadogTraceSpan

class PendingUserSettingsCapWriter(
    private val apolloClient: ApolloClient,
    private val featureFlags: FeatureFlags,
    private val capStore: PendingUserSettingsSource,
    private val tracer: DatadogTraceSpan.Factory,
) {
    /**
     * Mutex is not reentrant, so calling another locking method of this class from inside a
     * withLock block would suspend forever.
     */
    private val mutex = Mutex()

    suspend fun enqueue(pending: List<MessageCap>) {
        if (pending.isEmpty()) return
        mutex.withLock {
            val existing = capStore.fetchAll()
            // Stored entries go in as the first argument and new ones as the second. Only keys
            // from the new list come back, so insert receives updated and new caps, not the whole
            // store.
            val merged = merge(existing, pending)
            if (merged.isNotEmpty()) {
                capStore.insert(merged)
            }
        }
    }

    suspend fun flush() {
        // The check happens before taking the lock; while it is false, entries simply stay queued.
        if (!isWriteEnabled()) return

        mutex.withLock {
            val pending = capStore.fetchAll()
            var sentCount = 0
            var retainedCount = 0
            for (entry in pending) {
                // Entries without a unit cannot be written, so they are dropped.
                if (entry.unit.isBlank()) {
                    capStore.deleteKey(entry.key)
                    continue
                }
                try {
                    val span = tracer.create(
                        entry.campaign,
                        "SetUserSettingsOMA",
                    )
                    span.start(
                        false,
                        "oma.unit" to entry.unit,
                        "oma.campaign" to entry.campaign,
                        "oma.view_count" to entry.viewCount,
                        "oma.dismissed" to entry.dismissed,
                        "oma.queue_depth" to pending.size,
                    )
                    try {
                        writeToUserSettings(entry)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown untouched so the coroutine still stops; finally
                        // still ends the span.
                        throw e
                    } catch (e: Exception) {
                        span.error(e)
                        // Records the failure on the span, then lets the outer catch count it as
                        // retained.
                        throw e
                    } finally {
                        span.end()
                    }
                    // Deleting only after a successful write leaves failed entries in the store
                    // for the next flush.
                    capStore.deleteKey(entry.key)
                    sentCount++
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // One failing entry does not stop the loop; later entries are still attempted.
                    retainedCount++
                    Logger.logException(e, "User Settings cap flush failed, retaining for retry")
                }
            }
            if (pending.isNotEmpty()) {
                Logger.logMessage("OMA cap flush: queued=${pending.size} sent=$sentCount retained=$retainedCount")
            }
        }
    }

    fun merge(
        pending: List<MessageCap>,
        incoming: List<MessageCap>,
    ): List<MessageCap> {
        val pendingByKey = pending.associateBy { it.key }
        val incomingWithUnit = incoming
            .filter { it.unit.isNotBlank() }
        val result = LinkedHashMap<String, MessageCap>()
        // Caps for the same message keep the highest view count and stay dismissed once dismissed.
        for (newCap in incomingWithUnit) {
            val key = newCap.key
            // result is checked first, so duplicate incoming keys fold together. Example: stored
            // viewCount 3 with dismissed true, plus incoming viewCount 1 with dismissed false,
            // gives viewCount 3 and dismissed true, with every other field taken from the incoming
            // cap.
            val existing = result[key] ?: pendingByKey[key]
            result[key] = if (existing != null) {
                newCap.copy(
                    viewCount = maxOf(existing.viewCount, newCap.viewCount),
                    dismissed = existing.dismissed || newCap.dismissed,
                )
            } else {
                newCap
            }
        }
        return result.values.toList()
    }

    suspend fun resetCaps(messageIds: List<String>) {
        mutex.withLock {
            // The store is cleared before the mutation, so the queue stays empty even if the
            // request throws. With no ids, only the clear happens.
            capStore.clearAll()
            if (messageIds.isEmpty()) return@withLock
            val items = messageIds.map { id ->
                UserSettingOmaMessagecapsItemInput(
                    key = id,
                    dismissed = Present(UserSettingBooleanInput(Present(false))),
                    viewcount = Present(UserSettingIntInput(Present(0))),
                )
            }
            val response = apolloClient.mutation(
                SetUserSettingOmaMutation(UserSettingOmaInput(messagecaps = Present(items))),
            ).await()
            if (response.hasErrors()) {
                throw UserSettingsUpdateException(
                    response.errors?.joinToString(", ") { it.message },
                )
            }
        }
    }

    suspend fun scrub() {
        mutex.withLock {
            capStore.clearAll()
        }
    }

    fun toMessageCapInput(entry: MessageCap): UserSettingOmaMessagecapsItemInput =
        UserSettingOmaMessagecapsItemInput(
            entry.key,
            Present(UserSettingStringInput(Present(entry.audience))),
            Present(UserSettingStringInput(Present(entry.campaign))),
            Present(UserSettingBooleanInput(Present(entry.dismissed))),
            Present(UserSettingStringInput(Present(entry.unit))),
            Present(UserSettingIntInput(Present(entry.viewCount))),
        )

    /**
     * All three must hold: the sync flag is on, the migration value is not "PHASE_THREE", and
     * either userStateDisabled or omaUserSettingsWriteEnabled is true.
     */
    suspend fun isWriteEnabled(): Boolean =
        featureFlags.isUserSettingsSyncEnabled() &&
            StatsigNewsParameterStore.pilotToFormalMigration != "PHASE_THREE" &&
            (StatsigNewsParameterStore.userStateDisabled || StatsigNewsParameterStore.omaUserSettingsWriteEnabled)

    internal suspend fun writeToUserSettings(entry: MessageCap) {
        val response = apolloClient.mutation(
            SetUserSettingOmaMutation(
                UserSettingOmaInput(messagecaps = Present(listOf(toMessageCapInput(entry)))),
            ),
        ).await()

        // Errors are joined with ", "; a null error list yields a null message. The exception
        // propagates to flush, which keeps the entry.
        if (response.hasErrors()) {
            throw UserSettingsUpdateException(
                response.errors?.joinToString(", ") { it.message },
            )
        }
    }

    companion object
}
