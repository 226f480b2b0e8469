// Stand-in for the push delivery (Firebase Cloud Messaging can't be reached here): the messages a test or
// a tool hands to deliver() are the incoming pushes, streamed to PushMessageHandler as they arrive.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The push source of the app's graph; [deliver] plays one push message with its data payload. */
class LocalPushMessageSource(bufferCapacity: Int = 64) : PushMessageSource {
    private val incoming = MutableSharedFlow<PushMessageSource.Message>(extraBufferCapacity = bufferCapacity)

    override fun messages(): Flow<PushMessageSource.Message> = incoming.asSharedFlow()

    /** Emits the push [payload] to the collectors; false when the buffer is full and the message is dropped. */
    fun deliver(payload: Map<String, String>): Boolean {
        val data = payload.toMap()
        return incoming.tryEmit(object : PushMessageSource.Message {
            override fun payload(): Map<String, String> = data
        })
    }
}
