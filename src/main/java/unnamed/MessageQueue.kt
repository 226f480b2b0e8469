package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The queue of on-site messages, keyed by mobile unit.
 */
interface MessageQueue {

    /** The first message queued for [unit] that may be shown now, or null. */
    suspend fun getNextMessage(unit: String): Message?

    /** Records that [message] was shown, so the queue can apply its cadence and caps. */
    suspend fun reportShown(message: Message)

    /** Replaces the messages of the given [units] with [messages]; other units keep theirs. */
    suspend fun replaceMessages(units: Set<String>, messages: List<Message>)

    // The queue's own operations, as its implementation (MessageQueueImpl) offers them.

    suspend fun loadAllMessages(): List<Message>

    suspend fun fetchMessagesForUnit(unit: String): List<Message>

    suspend fun getLastMessageDateTime(): LocalDateTime?

    suspend fun fetchAllMessages(): List<Message>

    suspend fun overrideMessages(messages: List<Message>)

    suspend fun updateMessages(messages: List<Message>)

    suspend fun saveMessageStatus(status: MessageStatus)

    suspend fun clearMessageStatus()

    suspend fun getFirstMessageForUnit(unit: String, mockMessage: Message?): Message?

    suspend fun markMessageAsSeen(message: Message)

    suspend fun saveLastMessageDateTime(time: LocalDateTime)

    suspend fun registerUnit(name: String, unit: String)

    // The debug screen's names for the queue's operations.

    /** Every queued message. */
    suspend fun messages(): List<Message> = fetchAllMessages()

    /** The messages with a recorded status (the actions taken on them). */
    suspend fun actions(): List<Message> = loadAllMessages()

    /** The messages with a recorded status, read once per collection. */
    val messageHistory: Flow<List<Message>>
        get() = flow { emit(loadAllMessages()) }

    suspend fun clearHistory() = clearMessageStatus()

    /** Puts [messages] in the queue in place of what it held. */
    suspend fun sync(messages: List<Message>) = updateMessages(messages)

    /** Puts [messages] in the queue as local overrides. */
    suspend fun replaceOverrides(messages: List<Message>) = overrideMessages(messages)
}
