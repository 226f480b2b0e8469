package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message
import java.time.LocalDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The local history of shown messages, one [CachedMessageHistory] per message id: registered
 * units and messages, how often each was seen and when last.
 */
class MessageDao {
    private val mutex = Mutex()
    private val histories = LinkedHashMap<String, CachedMessageHistory>()

    /** Every recorded history, in the order first recorded. */
    suspend fun load(): List<CachedMessageHistory> = mutex.withLock { histories.values.toList() }

    /** Forgets every recorded history. */
    suspend fun loadLatest() {
        mutex.withLock { histories.clear() }
    }

    suspend fun register(history: CachedMessageHistory) {
        mutex.withLock { histories[history.id] = history }
    }

    /** Counts one more view of [message], seen now; its first view starts the record at one. */
    suspend fun markSeen(message: Message) {
        mutex.withLock {
            val existing = histories[message.id]
            histories[message.id] = existing?.copy(
                viewCount = existing.viewCount + 1,
                lastSeenOn = LocalDateTime.now(),
            ) ?: CachedMessageHistory(message.id, message.audience, message.name, message.unit)
        }
    }
}
