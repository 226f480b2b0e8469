package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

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
}
