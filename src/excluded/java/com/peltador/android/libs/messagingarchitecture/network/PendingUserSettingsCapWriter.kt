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
import unnamed.MessageCap
import unnamed.OptionalInput.Present
import unnamed.PendingCapStore
import unnamed.SetUserSettingOmaMutation
import unnamed.DatadogTraceSpan

class PendingUserSettingsCapWriter(
    private val apolloClient: ApolloClient,
    private val featureFlags: FeatureFlags,
    private val capStore: PendingCapStore,
    private val tracer: DatadogTraceSpan.Factory,
) {
    private val mutex = Mutex()

    /**
     * Holds the lock for the whole read-merge-save so a concurrent flush or reset cannot
     * interleave with it.
     */
    suspend fun enqueue(pending: List<MessageCap>) {
        if (pending.isEmpty()) return
        mutex.withLock {
            val existing = capStore.getAll()
            // The queued list goes in as "pending" and the new caps as "incoming". The result
            // holds only keys from the new caps, so queued entries with no new cap for the same
            // message are left out.
            val merged = merge(existing, pending)
            if (merged.isNotEmpty()) {
                capStore.saveAll(merged)
            }
        }
    }

    suspend fun flush() {
        if (!isWriteEnabled()) return

        // The lock is held across the network writes, so enqueue, reset and scrub wait until the
        // flush finishes.
        mutex.withLock {
            val pending = capStore.getAll()
            var sentCount = 0
            var retainedCount = 0
            for (entry in pending) {
                // Entries without a unit cannot be written, so they are dropped.
                if (entry.unit.isBlank()) {
                    capStore.remove(entry.messageId)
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
                        "oma.view_count" to entry.entryViewCount,
                        "oma.dismissed" to entry.entryDismissed,
                        "oma.queue_depth" to pending.size,
                    )
                    // The span is always ended. A failed write is rethrown so the remove below is
                    // skipped and the entry stays queued.
                    try {
                        writeToUserSettings(entry)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        span.error(e)
                        throw e
                    } finally {
                        span.end()
                    }
                    // An entry is removed only after its write succeeded.
                    capStore.remove(entry.messageId)
                    sentCount++
                } catch (e: Exception) {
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
        val pendingByKey = pending.associateBy { it.messageId }
        val incomingWithUnit = incoming
            .filter { it.unit.isNotBlank() }
        val result = LinkedHashMap<String, MessageCap>()
        // Caps for the same message keep the highest view count and stay dismissed once dismissed.
        for (newCap in incomingWithUnit) {
            val key = newCap.messageId
            // Prefers an entry already merged from this batch, so duplicates in one call combine.
            // For example, views 3 and 5 with dismissed true and false give 5 and true, and the
            // other fields come from the later cap.
            val existing = result[key] ?: pendingByKey[key]
            result[key] = if (existing != null) {
                newCap.copy(
                    entryViewCount = maxOf(existing.entryViewCount, newCap.entryViewCount),
                    entryDismissed = existing.entryDismissed || newCap.entryDismissed,
                )
            } else {
                newCap
            }
        }
        return result.values.toList()
    }

    suspend fun resetCaps(messageIds: List<String>) {
        mutex.withLock {
            // The local queue is cleared first, so it ends up empty even when the ids are empty or
            // the mutation fails.
            capStore.clear()
            if (messageIds.isEmpty()) return@withLock
            val items = messageIds.map { id ->
                UserSettingOmaMessagecapsItemInput(
                    messageId = id,
                    entryDismissed = Present(UserSettingBooleanInput(Present(false))),
                    entryViewCount = Present(UserSettingIntInput(Present(0))),
                )
            }
            val response = apolloClient.mutation(
                SetUserSettingOmaMutation(UserSettingOmaInput(messageCaps = Present(items))),
            ).await()
            // GraphQL errors come back in a normal response, so they are turned into an exception
            // for the caller.
            if (response.hasErrors()) {
                throw UserSettingsUpdateException(
                    response.errors?.joinToString(", ") { it.message },
                )
            }
        }
    }

    suspend fun scrub() {
        mutex.withLock {
            capStore.clear()
        }
    }

    fun toMessageCapInput(entry: MessageCap): UserSettingOmaMessagecapsItemInput =
        UserSettingOmaMessagecapsItemInput(
            entry.messageId,
            Present(UserSettingStringInput(Present(entry.variant))),
            Present(UserSettingStringInput(Present(entry.campaign))),
            Present(UserSettingBooleanInput(Present(entry.entryDismissed))),
            Present(UserSettingStringInput(Present(entry.unit))),
            Present(UserSettingIntInput(Present(entry.entryViewCount))),
        )

    suspend fun isWriteEnabled(): Boolean =
        featureFlags.isUserSettingsSyncEnabled() &&
            StatsigNewsParameterStore.pilotToFormalMigration != "PHASE_THREE" &&
            (StatsigNewsParameterStore.userStateDisabled || StatsigNewsParameterStore.omaUserSettingsWriteEnabled)

    internal suspend fun writeToUserSettings(entry: MessageCap) {
        val response = apolloClient.mutation(
            SetUserSettingOmaMutation(
                UserSettingOmaInput(messageCaps = Present(listOf(toMessageCapInput(entry)))),
            ),
        ).await()

        if (response.hasErrors()) {
            throw UserSettingsUpdateException(
                response.errors?.joinToString(", ") { it.message },
            )
        }
    }

    companion object
}
