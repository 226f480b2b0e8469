package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The messages fetched for the queue, kept in the order they were added. The queue reads them
 * by unit or all at once, clears them and adds new batches.
 */
class MessageRemoteStore {
    private val mutex = Mutex()
    private val messages = mutableListOf<Message>()

    /** The messages of [unit], first to show first. */
    suspend fun readNamed(unit: String): List<Message> =
        mutex.withLock { messages.filter { it.unit == unit } }

    /** Every stored message. */
    suspend fun readRequest(): List<Message> = mutex.withLock { messages.toList() }

    /** Drops every stored message. */
    suspend fun readResponse() {
        mutex.withLock { messages.clear() }
    }

    /** Adds [batch] after the stored messages. */
    suspend fun readBatch(batch: List<Message>) {
        mutex.withLock { messages.addAll(batch) }
    }
}
