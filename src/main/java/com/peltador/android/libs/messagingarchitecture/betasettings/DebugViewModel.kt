/*
 * Backs a debug screen for message delivery. It exposes queue contents, message history and
 * serialized messages as StateFlows of FeedbackStatus; each starts at Initial and is computed
 * eagerly in viewModelScope. Most of these flows run once, when the view model is built, but
 * messageHistory restarts its collection each time setUnit changes the unit. JSON goes out through
 * a pretty-printing Json instance and comes back through the decode methods, which feed the queue.
 * sendTestMessage reads the remote cap for a fixed test key, enqueues the next count, flushes the
 * writer and reports the remote history.
 */
package com.peltador.android.libs.messagingarchitecture.betasettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.libs.messagingarchitecture.network.MessageHistoryUpdater
import com.peltador.android.libs.messagingarchitecture.network.PendingUserSettingsCapWriter
import com.peltador.statsig.StatsigNewsParameterStore
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FeedbackStatus
import unnamed.HistoryItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import unnamed.MessageDao as Loader
import unnamed.Logger
import kotlinx.serialization.json.JsonBuilder
import unnamed.MessageDefaults
import unnamed.MessageHistoryEntry
import unnamed.MessageKeys as MessageIds
import unnamed.MessageQueue
import unnamed.SupportedUnits

@HiltViewModel
public class DebugViewModel @Inject constructor(
    private val messageQueue: MessageQueue,
    private val cachedMessageHistoryDao: Loader,
    private val messageHistoryUpdater: MessageHistoryUpdater,
    private val pendingUserSettingsCapWriter: PendingUserSettingsCapWriter,
    supportedMessagingUnits: SupportedUnits
) : ViewModel() {

    /**
     * Pretty printing spreads the JSON shown for editing across lines. The same instance also
     * decodes the override list in updateQueueWithOverrides.
     */
    private val storage: Json = Json {
        configureStorage(this)
    }

    /**
     * Starts at the first supported unit, so units() must not be empty or first() throws while the
     * view model is being built.
     */
    private val mutableUnit: MutableStateFlow<String> =
        MutableStateFlow(supportedMessagingUnits.units().first())

    private val unit: StateFlow<String> = mutableUnit

    private val supportedMessagingUnits: SupportedUnits = supportedMessagingUnits

    // Emits the local and the remote history as two separate lists, local first.
    public val omaMessageHistory: StateFlow<FeedbackStatus> = flow {
        emit(FeedbackStatus.Content(listOf(localHistoryItems(), remoteHistoryItems())))
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = FeedbackStatus.Initial
    )

    /**
     * flatMapLatest cancels the previous collection whenever the unit changes and starts a new
     * one. The unit value is ignored, so a change only restarts the same queue history stream.
     */
    public val messageHistory: StateFlow<FeedbackStatus> = unit.flatMapLatest { _ ->
        messageQueue.messageHistory.map { messages ->
            FeedbackStatus.Content(messages)
        }
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = FeedbackStatus.Initial
    )

    public val actions: StateFlow<FeedbackStatus> = flow {
        emit(FeedbackStatus.Content(messageQueue.actions()))
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = FeedbackStatus.Initial
    )

    /**
     * An empty queue falls back to a default sample, so the editor always has one message to show.
     */
    public val sampleMessagesJson: StateFlow<FeedbackStatus> = flow {
        val message = messageQueue.messages().firstOrNull() ?: MessageDefaults.sampleMessage()
        val copy = message.copy()
        storage.serializersModule
        emit(FeedbackStatus.Content(storage.encodeToString(Message.serializer(), copy)))
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = FeedbackStatus.Initial
    )

    /**
     * Encodes the whole queue as a JSON array; an empty queue gives an empty array.
     */
    public val overrideMessagesJson: StateFlow<FeedbackStatus> = flow {
        val messages = messageQueue.messages()
        storage.serializersModule
        emit(FeedbackStatus.Content(storage.encodeToString(ListSerializer(Message.serializer()), messages)))
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = FeedbackStatus.Initial
    )

    public fun getSupportedMessagingUnits(): SupportedUnits {
        return supportedMessagingUnits
    }

    /**
     * Reads the flag on every access, so it can differ from the value remoteHistoryItems saw when
     * omaMessageHistory was computed.
     */
    public val omaUserSettingsReadEnabled: Boolean
        get() = StatsigNewsParameterStore.omaUserSettingsReadEnabled

    public fun setUnit(newUnit: String) {
        mutableUnit.value = newUnit
    }

    public fun clearActionsHistory() {
        viewModelScope.launch {
            messageQueue.clearHistory()
        }
    }

    public fun clearLocalMessageHistory() {
        viewModelScope.launch {
            cachedMessageHistoryDao.loadLatest()
        }
    }

    /**
     * Any failure of the remote clear is caught and logged, so it never escapes the launched
     * coroutine.
     */
    public fun clearRemoteMessageHistory() {
        viewModelScope.launch {
            cachedMessageHistoryDao.loadLatest()
            try {
                messageHistoryUpdater.clearRemoteMessageHistory(true)
            } catch (error: Throwable) {
                Logger.info(error, "Debug clear of remote message history failed")
            }
        }
    }

    /**
     * Decoding runs on the caller's thread before launch, so malformed JSON throws to the caller.
     * The decoded message is placed ahead of the existing queue before syncing.
     */
    public fun convertJson(jsonMessage: String) {
        val decodedMessage = Json.Default.decodeFromString(Message.serializer(), jsonMessage)
        viewModelScope.launch {
            val newMessages = listOf(decodedMessage) + messageQueue.messages()
            messageQueue.sync(newMessages)
        }
    }

    /**
     * Decoding happens before launch, so malformed JSON throws here and the queue's overrides stay
     * untouched.
     */
    public fun updateQueueWithOverrides(jsonMessageOverrides: String) {
        storage.serializersModule
        val decodedMessage =
            storage.decodeFromString(ListSerializer(Message.serializer()), jsonMessageOverrides)
        viewModelScope.launch {
            messageQueue.replaceOverrides(decodedMessage)
        }
    }

    /**
     * Treats each stored local date as UTC when turning it into an Instant.
     */
    private suspend fun localHistoryItems(): List<HistoryItem> =
        cachedMessageHistoryDao.load().map {
            HistoryItem(
                messageName = it.messageName,
                audience = it.profileId,
                count = it.count,
                lastViewed = it.date.toInstant(ZoneOffset.UTC)
            )
        }

    /**
     * The flag chooses the source. The user-settings path keeps a null audience and null
     * lastViewed, and it takes its name from the raw string when the typed name is missing. The
     * other path substitutes empty strings and a zero count.
     */
    private suspend fun remoteHistoryItems(): List<HistoryItem> =
        if (StatsigNewsParameterStore.omaUserSettingsReadEnabled) {
            messageHistoryUpdater.fetchMessageCapsFromUserSettings().map { remote ->
                HistoryItem(
                    messageName = remote.messageName?.value
                        ?: remote.messageNameRawString,
                    audience = remote.profileId?.value,
                    count = remote.message?.readsInCycle ?: 0,
                    lastViewed = remote.message?.lastSeenOn?.value
                )
            }
        } else {
            messageHistoryUpdater.fetchMessageCaps().map { remote ->
                HistoryItem(
                    messageName = remote.messageName ?: "",
                    audience = remote.audience ?: "",
                    count = remote.count ?: 0,
                    lastViewed = remote.date
                )
            }
        }

    /**
     * Returned by sendTestMessage. The fields report the writer's enabled state, the count that
     * was enqueued, and the remote history read after the flush.
     */
    public data class TestMessageResult(
        public val written: Boolean,
        public val viewCount: Int,
        public val remoteHistory: List<HistoryItem>
    )

    /**
     * Enqueues a synthetic test entry with the next view count, flushes the pending writer and
     * returns whether writing is enabled together with the remote history afterwards.
     */
    internal suspend fun sendTestMessage(): TestMessageResult {
        /**
         * A failed fetch and a missing test entry both count as 0. For example, a stored
         * readsInCycle of 3 gives a new view count of 4, and no entry gives 1.
         */
        val previousCount = runCatching {
            messageHistoryUpdater.fetchMessageCapsFromUserSettings()
                .firstOrNull {
                    it.pageSurface?.value == TEST_PAGE_SURFACE &&
                        it.messageName?.value == TEST_MESSAGE_NAME &&
                        it.profileId?.value == TEST_PROFILE_ID
                }
                ?.message
                ?.readsInCycle
        }.getOrNull() ?: 0
        val newViewCount = previousCount + 1

        pendingUserSettingsCapWriter.enqueue(
            listOf(
                MessageHistoryEntry(
                    key = MessageIds.from(
                        TEST_PAGE_SURFACE,
                        TEST_MESSAGE_NAME,
                        TEST_PROFILE_ID
                    ),
                    unit = TEST_PAGE_SURFACE,
                    campaign = TEST_MESSAGE_NAME,
                    audience = TEST_PROFILE_ID,
                    viewCount = newViewCount,
                    dismissed = false
                )
            )
        )

        /**
         * The enabled state is read before flushing, so the result reflects the writer as it was
         * when the entry was queued.
         */
        val written = pendingUserSettingsCapWriter.isWriteEnabled()
        pendingUserSettingsCapWriter.flush()
        /**
         * The remote history is fetched after the flush so it can include the entry just written.
         * The source it is read from still depends on the read flag.
         */
        return TestMessageResult(written, newViewCount, remoteHistoryItems())
    }

    /**
     * These three values make up the test key. They are used both to find the previous count and
     * to build the enqueued entry, so the two must stay in step.
     */
    private companion object {
        private const val TEST_PAGE_SURFACE: String = "MobileNewsHome"
        private const val TEST_MESSAGE_NAME: String = "test-message"
        private const val TEST_PROFILE_ID: String = "test-audience"
    }

    private fun configureStorage(builder: JsonBuilder): Unit {
        builder.prettyPrint = true
    }
}
