package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

/**
 * The message UI's view of the [MessageQueue]: the message a unit may show now (cool-down and
 * overrides applied) and the record that one was seen.
 */
class MessageRepository(private val messageQueue: MessageQueue) {

    /** [mockMessage], when given, is checked in place of the unit's first queued message. */
    suspend fun getFirstMessage(unit: String, mockMessage: Message?): Message? =
        messageQueue.getFirstMessageForUnit(unit, mockMessage)

    suspend fun markAsSeen(message: Message) = messageQueue.markMessageAsSeen(message)
}
