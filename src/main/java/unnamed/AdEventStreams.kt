package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter

/**
 * The app's [AdEventSource] over the one stream the ad repositories emit their ad events into: the
 * events of the app's own ad slots, and apart from them those of the high-impact ads ([HIDEvent]).
 * Each event of the stream is in exactly one of the two.
 */
class AdEventStreams(private val events: SharedFlow<AdEvent>) : AdEventSource {

    override fun adEvents(): Flow<AdEvent> = events.filter { it !is HIDEvent }

    override fun extraAdEvents(): Flow<AdEvent> = events.filter { it is HIDEvent }
}
