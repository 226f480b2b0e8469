package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

/**
 * The top-app tip's messages, from the on-site message queue: a unit's queued messages, less the
 * campaigns capped before. A cap is recorded as a status of the campaign's messages in the queue's
 * status store, so it holds across launches.
 */
class QueuedMessageSource(private val queue: MessageQueue) : MessageSource {

    override suspend fun fetchMessages(unit: String): List<Message> {
        val capped = queue.loadAllMessages().filter { it.unit == unit }.map { it.name }.toSet()
        return queue.fetchMessagesForUnit(unit).filter { it.name !in capped }
    }

    override suspend fun recordMessageCap(unit: String, campaign: String) {
        queue.fetchMessagesForUnit(unit)
            .filter { it.name == campaign }
            .forEach { queue.saveMessageStatus(MessageStatus(it, STATUS_CAPPED)) }
    }

    private companion object {
        const val STATUS_CAPPED = "capped"
    }
}
