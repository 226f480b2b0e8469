/*
 * Holds a one-shot ReferringSourceEvent and a conflated String channel exposed as a flow.
 * takeCurrent returns the event and clears it, sendIfNotBlank drops blank text, and an unreceived
 * value is replaced by the next one sent.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ChannelBridge {
    @JvmField
    var current: ReferringSourceEvent? = null
    @JvmField
    val channel = Channel<String>(Channel.CONFLATED)
    @JvmField
    val flow: Flow<String> = channel.receiveAsFlow()

    fun takeCurrent(): ReferringSourceEvent? {
        val referringSourceEvent = current
        current = null
        return referringSourceEvent
    }

    fun getFlow(): Flow<String> {
        return flow
    }

    fun sendIfNotBlank(text: String) {
        if (text.isBlank()) return
        channel.trySend(text)
    }

    fun setCurrent(referringSourceEvent: ReferringSourceEvent?) {
        current = referringSourceEvent
    }
}
