package unnamed

import kotlinx.coroutines.flow.Flow

/** The audio player's speed and mute state as they change. */
interface PlaybackSettingsSource {
    fun observePlaybackSpeed(): Flow<Float>

    fun observePlaybackMuted(): Flow<Boolean>
}
