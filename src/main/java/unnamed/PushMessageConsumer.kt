package unnamed

/**
 * Handles one incoming push message, given with what it needs in [PushMessageContext].
 */
interface PushMessageConsumer {
    suspend fun consume(context: PushMessageContext)
}
