package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The statuses recorded for messages, the latest per message id.
 */
class MessageStatusStore {
    private val mutex = Mutex()
    private val statuses = LinkedHashMap<String, MessageStatus>()

    suspend fun save(status: MessageStatus) {
        mutex.withLock { statuses[status.message.id] = status }
    }

    /** The messages that have a status, in the order their status was first recorded. */
    suspend fun loadAll(): List<Message> = mutex.withLock { statuses.values.map { it.message } }

    suspend fun clear() {
        mutex.withLock { statuses.clear() }
    }
}
