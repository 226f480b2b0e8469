/*
 * Reconciles locally cached message history (view counts, dismissals, last-seen times) with remote
 * cap records over GraphQL, then queues merged entries through capWriter for local storage.
 * updateMessageHistory picks one of three paths from login state and feature parameters: read caps
 * from user settings and optionally mirror them to user state, read and rewrite user state, or
 * queue local history alone. Merging matches local entries to remote caps by unit and name, sums
 * their view counts, and keeps unmatched local entries. Network failures on the main read or write
 * paths become UserSettingsUpdateException or UserStateUpdateException; the mirror write only logs
 * them.
 */
package com.peltador.android.libs.messagingarchitecture.network

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import com.peltador.statsig.StatsigNewsParameterStore
import java.time.ZoneOffset
import kotlin.coroutines.cancellation.CancellationException
import type.MessageSelectionMessageCapInput
import type.UserIdentifier
import type.UserStateInput
import unnamed.CachedMessageHistory
import unnamed.Logger
import unnamed.MessageCapsQuery
import unnamed.MessageHistoryEntry
import unnamed.MessageKeys
import com.apollographql.apollo.api.Optional
import unnamed.PageInfo2
import unnamed.SetUserStateMutation
import unnamed.UserSettingsQuery
import unnamed.UserSettingsQuery.UserSettingsCap
import unnamed.UserStateData.StateCap

/**
 * Holds no mutable state of its own, so concurrent calls share only the injected client, settings
 * and writer.
 */
class MessageHistoryUpdater(
    private val apolloClient: ApolloClient,
    private val userSettings: PageInfo2,
    private val capWriter: PendingUserSettingsCapWriter,
) {
    /**
     * Example: logged in, migration not "PHASE_THREE", userStateDisabled false and the read flag
     * true gives the settings path with mirroring. With userStateDisabled true, it gives the
     * settings path without mirroring. When logged out, shouldReadFromSettings is false, so the
     * user-state path runs unless userStateDisabled, which queues local values alone.
     */
    suspend fun updateMessageHistory(histories: List<CachedMessageHistory>) {
        // An empty list makes no network call and queues nothing.
        if (histories.isEmpty()) return
        val userStateDisabled = StatsigNewsParameterStore.userStateDisabled
        val shouldReadFromSettings =
            isUserStateEnabled() &&
                (userStateDisabled || StatsigNewsParameterStore.omaUserSettingsReadEnabled)
        when {
            shouldReadFromSettings -> syncFromUserSettings(histories, !userStateDisabled)
            !userStateDisabled -> syncFromUserState(histories)
            else -> {
                // Merging against an empty cap list yields entries carrying only the local view
                // counts and dismissal flags.
                capWriter.enqueue(mergeUserSettingsCaps(histories, emptyList()))
            }
        }
    }

    /**
     * Acts only when the local cache is empty and the user is logged in, then resets every cap key
     * read from user settings.
     */
    suspend fun clearRemoteMessageHistory(hasEmptyMessageCache: Boolean) {
        if (!hasEmptyMessageCache || !userSettings.isLoggedIn()) return
        val rows = fetchMessageCapsFromUserSettings()
        capWriter.resetCaps(rows.map { it.key })
    }

    /**
     * False when logged out or when the migration parameter equals "PHASE_THREE".
     */
    suspend fun isUserStateEnabled(): Boolean {
        return userSettings.isLoggedIn() &&
            StatsigNewsParameterStore.pilotToFormalMigration != "PHASE_THREE"
    }

    private suspend fun syncFromUserSettings(
        histories: List<CachedMessageHistory>,
        mirrorToUserState: Boolean,
    ) {
        // A failed read is rethrown as UserSettingsUpdateException before anything is queued.
        val caps =
            try {
                fetchMessageCapsFromUserSettings()
            } catch (e: Exception) {
                throw UserSettingsUpdateException(e.message, e)
            }
        // Queuing runs before the mirror write, so local storage is updated even if the mutation
        // later fails.
        capWriter.enqueue(mergeUserSettingsCaps(histories, caps))
        if (!mirrorToUserState) {
            return
        }
        // Mirroring to User State is best effort; failures are only logged.
        try {
            val mutationCaps = buildCapInputs(histories, caps)
            setUserState(mutationCaps)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger.logInfoWithArgs(
                e,
                "User State mirror write failed, continuing",
            )
        }
    }

    private suspend fun syncFromUserState(histories: List<CachedMessageHistory>) {
        // Fetch, merge and mutation run inside one try, so nothing is queued unless the mutation
        // succeeds. An existing UserStateUpdateException passes through unwrapped, and any other
        // exception is wrapped once.
        val inputs =
            try {
                val mutationCaps = fetchMessageCaps()
                val capInputs = buildCapInputsFromUserState(histories, mutationCaps)
                setUserState(capInputs)
                capInputs
            } catch (e: UserStateUpdateException) {
                throw e
            } catch (e: Exception) {
                throw UserStateUpdateException(e.message, e)
            }
        // Queues the same inputs that were just written, so local entries take the merged counts.
        capWriter.enqueue(mergeCapsForWrite(histories, inputs))
    }

    suspend fun fetchMessageCaps(): List<StateCap> {
        // Falls back to the result of clearCredentials when no user data loads; a null id is still
        // sent as a present null identifier.
        val userId = userSettings.loadUserData() ?: userSettings.clearCredentials()
        val query =
            MessageCapsQuery(Optional.Present(userId?.let { UserIdentifier(it) }))
        // A missing level anywhere in the response yields an empty list, and null caps are
        // dropped.
        val caps =
            apolloClient
                .query(query)
                .await()
                .data
                ?.user
                ?.settings
                ?.userState
                ?.caps
                ?.filterNotNull()
                .orEmpty()
        return caps
    }

    /**
     * Reads caps without a user identifier; missing data yields an empty list.
     */
    internal suspend fun fetchMessageCapsFromUserSettings(): List<UserSettingsCap> {
        val query = UserSettingsQuery()
        return apolloClient
            .query(query)
            .await()
            .data
            ?.user
            ?.settings
            ?.caps
            ?.items
            .orEmpty()
    }

    /**
     * Each remote cap consumes at most one local entry with the same name and unit, and a consumed
     * entry cannot match a later cap. Example: local viewCount 2 and cap viewCount 3 give 5. The
     * local lastSeenOn and dismissed values win over the cap's when a match exists.
     */
    fun buildCapInputsFromUserState(
        localMessages: List<CachedMessageHistory>,
        messageCaps: List<StateCap>,
    ): List<MessageSelectionMessageCapInput> {
        val capInputs = mutableListOf<MessageSelectionMessageCapInput>()
        val copyLocalMessages = localMessages.toMutableList()
        for (cap in messageCaps) {
            val localMessage =
                copyLocalMessages.firstOrNull {
                    it.name == cap.name && it.unit == cap.unit
                }
            val viewCount = (localMessage?.viewCount ?: 0) + (cap.viewCount ?: 0)
            // Local times are read as UTC to produce the Instant the input expects.
            val lastSeenOn = localMessage?.lastSeenOn?.toInstant(ZoneOffset.UTC) ?: cap.lastSeenOn
            val dismissed = localMessage?.isDismissed ?: cap.dismissed
            // With no match, localMessage is null and nothing is removed.
            copyLocalMessages.remove(localMessage)
            capInputs.add(
                MessageSelectionMessageCapInput(
                    audience = Optional.Present(cap.audience),
                    campaign = Optional.Present(cap.name),
                    dismissed = Optional.Present(dismissed),
                    lastSeenOn = Optional.Present(lastSeenOn),
                    unit = Optional.Present(cap.unit),
                    viewCount = Optional.Present(viewCount),
                ),
            )
        }

        // Local messages without a remote cap are sent as they are.
        for (message in copyLocalMessages) {
            // No audience is passed for these inputs, unlike inputs built from a remote cap.
            capInputs.add(
                MessageSelectionMessageCapInput(
                    campaign = Optional.Present(message.name),
                    dismissed = Optional.Present(message.isDismissed),
                    lastSeenOn = Optional.Present(message.lastSeenOn.toInstant(ZoneOffset.UTC)),
                    unit = Optional.Present(message.unit),
                    viewCount = Optional.Present(message.viewCount),
                ),
            )
        }

        return capInputs
    }

    /**
     * Returns exactly one entry per history, in the same order. Inputs match only when both unit
     * and campaign are Present and equal. Example: local viewCount 2 with a matched input of 5
     * gives 5. Without a match, the local count and flag are kept.
     */
    fun mergeCapsForWrite(
        histories: List<CachedMessageHistory>,
        capInputs: List<MessageSelectionMessageCapInput>,
    ): List<MessageHistoryEntry> {
        return histories.map { history ->
            val matchedInput =
                capInputs.firstOrNull {
                    (it.unit as? Optional.Present<*>)?.value == history.unit &&
                        (it.campaign as? Optional.Present<*>)?.value == history.name
                }
            MessageHistoryEntry(
                key = MessageKeys.build(history.unit, history.name, ""),
                unit = history.unit,
                campaign = history.name,
                audience = "",
                viewCount = (matchedInput?.viewCount as? Optional.Present<*>)?.value as Int? ?: history.viewCount,
                dismissed = (matchedInput?.dismissed as? Optional.Present<*>)?.value as Boolean? ?: history.isDismissed,
            )
        }
    }

    /**
     * Sends the whole list as the message history in one mutation.
     */
    suspend fun setUserState(capInputs: List<MessageSelectionMessageCapInput>) {
        val userId = userSettings.loadUserData() ?: userSettings.clearCredentials()
        val response =
            apolloClient.mutation(
                SetUserStateMutation(
                    userState = UserStateInput(messageHistory = Optional.Present(capInputs)),
                    userId =
                        Optional.Present(
                            userId?.let { UserIdentifier(it) },
                        ),
                ),
            ).await()
        // GraphQL errors arrive in the response rather than as exceptions, so they are joined with
        // ", " into a UserStateUpdateException here.
        if (response.hasErrors()) {
            throw UserStateUpdateException(
                response.errors?.joinToString(
                    ", ",
                ) { error -> error.describe() },
            )
        }
    }

    /**
     * Mirrors buildCapInputsFromUserState for user-settings caps, whose fields are nullable
     * wrappers. A null unit, name, audience or time is left absent instead of sent as null.
     * Example: local viewCount 1 and a cap without stats give 1.
     */
    fun buildCapInputs(
        localMessages: List<CachedMessageHistory>,
        userSettingsCaps: List<UserSettingsCap>,
    ): List<MessageSelectionMessageCapInput> {
        val result = mutableListOf<MessageSelectionMessageCapInput>()
        val unmatchedLocalMessages = localMessages.toMutableList()
        for (cap in userSettingsCaps) {
            val unit = cap.unit?.value
            val name = cap.name?.value
            val matchedLocalMessage =
                unmatchedLocalMessages.firstOrNull { it.name ==
                    name &&
                    it.unit ==
                    unit
                }
            val userViewCount = matchedLocalMessage?.viewCount ?: 0
            val capViewCount = cap.stats?.viewCount ?: 0
            result.add(
                MessageSelectionMessageCapInput(
                    audience = Optional.presentIfNotNull(cap.audience?.value),
                    campaign = Optional.presentIfNotNull(name),
                    dismissed =
                        Optional.Present(
                            if (matchedLocalMessage != null) {
                                matchedLocalMessage.isDismissed
                            } else {
                                cap.flags?.dismissed
                                    ?: false
                            },
                        ),
                    lastSeenOn =
                        Optional.presentIfNotNull(
                            matchedLocalMessage?.lastSeenOn?.toInstant(ZoneOffset.UTC)
                                ?: cap.stats?.seen?.instant,
                        ),
                    unit = Optional.presentIfNotNull(unit),
                    viewCount = Optional.Present(userViewCount + capViewCount),
                ),
            )
            // Removal follows the add, so a local entry counts toward only the first cap that
            // matches it.
            unmatchedLocalMessages.remove(matchedLocalMessage)
        }
        unmatchedLocalMessages.forEach { localMessage ->
            result.add(
                MessageSelectionMessageCapInput(
                    campaign = Optional.Present(localMessage.name),
                    dismissed = Optional.Present(localMessage.isDismissed),
                    lastSeenOn = Optional.Present(localMessage.lastSeenOn.toInstant(ZoneOffset.UTC)),
                    unit = Optional.Present(localMessage.unit),
                    viewCount = Optional.Present(localMessage.viewCount),
                ),
            )
        }
        return result
    }

    /**
     * If two caps share a key, associateBy keeps the later one. Example: local viewCount 2 plus
     * cap viewCount 3 gives 5. An entry is dismissed if either side is dismissed.
     */
    fun mergeUserSettingsCaps(
        histories: List<CachedMessageHistory>,
        userSettingsCaps: List<UserSettingsCap>,
    ): List<MessageHistoryEntry> {
        val capsByKey =
            userSettingsCaps.associateBy { cap ->
                cap.key
            }
        return histories.map { history ->
            val key = MessageKeys.build(history.unit, history.name, "")
            val cap = capsByKey[key]
            MessageHistoryEntry(
                key = key,
                unit = history.unit,
                campaign = history.name,
                audience = "",
                viewCount = history.viewCount + (cap?.stats?.viewCount ?: 0),
                dismissed = history.isDismissed || (cap?.flags?.dismissed ?: false),
            )
        }
    }

    private companion object
}

/** The error's message, as the response's errors are joined for the exception. */
private fun com.apollographql.apollo.api.Error.describe(): String = message
