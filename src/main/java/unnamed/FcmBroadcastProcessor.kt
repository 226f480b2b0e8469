package unnamed

/**
 * Hands each push message the FCM service receives to every message handler, in order; each
 * handler takes the kinds of message it knows and ignores the rest.
 */
class FcmBroadcastProcessor(private val handlers: List<PushMessageHandler>) {
    fun process(command: MessageReceivedFcmCommand) {
        handlers.forEach { it.handleMessage(command) }
    }
}
