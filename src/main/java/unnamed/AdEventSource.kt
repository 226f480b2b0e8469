package unnamed

import kotlinx.coroutines.flow.Flow

/** The ad events of the app's ad slots, and those of the slots outside them (high-impact ads). */
interface AdEventSource {
    fun adEvents(): Flow<AdEvent>

    fun extraAdEvents(): Flow<AdEvent>
}
