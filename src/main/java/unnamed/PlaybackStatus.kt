package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether audio is playing, now and as it changes. */
interface PlaybackStatus {
    fun playingFlow(): Flow<Boolean>

    fun isPlaying(): Boolean
}
