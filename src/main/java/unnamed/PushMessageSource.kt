package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Where incoming push messages arrive, as a stream.
 */
interface PushMessageSource {
    fun messages(): Flow<Message>

    /** One incoming push message. */
    interface Message {
        /** The message's data payload, key to value. */
        fun payload(): Map<String, String>
    }
}
