// Stand-in for the push SDK's handling of an incoming message (its notification service can't be had
// here): each message is kept in memory, the most recent ones only, and written to the log.
package unnamed

import com.peltador.android.push.BreakingNewsAlertManager

/** The consumer PushMessageHandler hands each push to; [consumed] holds the last [capacity] payloads, oldest first. */
class LoggedPushMessageConsumer(private val capacity: Int = 100) : PushMessageConsumer {
    private val received = ArrayDeque<Map<String, String>>()

    val consumed: List<Map<String, String>>
        @Synchronized get() = received.toList()

    override suspend fun consume(context: PushMessageContext) {
        val payload = context.smashPushPayload
        synchronized(this) {
            if (received.size == capacity) received.removeFirst()
            received.addLast(payload)
        }
        val kind = if (BreakingNewsAlertManager.isBNAIntent(payload)) "breaking news alert" else "message"
        Logger.log("Push $kind received: $payload")
    }
}
