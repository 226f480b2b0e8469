package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Where each inline video stopped, and whether it was playing then, kept by the video's media id
 * and the unique id of the item that played it, so a video that scrolls back into view resumes
 * as it was left.
 */
class PlaybackStateManager {

    private val states = ConcurrentHashMap<String, SavedPlaybackState>()

    private fun key(mediaId: String, uniqueId: String) = "$mediaId/$uniqueId"

    fun save(mediaId: String, uniqueId: String, wasPlaying: Boolean, position: Long) {
        states[key(mediaId, uniqueId)] = SavedPlaybackState(wasPlaying, position)
    }

    fun get(mediaId: String, uniqueId: String): SavedPlaybackState? = states[key(mediaId, uniqueId)]

    fun has(mediaId: String, uniqueId: String): Boolean = states.containsKey(key(mediaId, uniqueId))

    /** Whether the saved state says the video was playing; false when none is saved. */
    fun wasPlaying(mediaId: String, uniqueId: String): Boolean = get(mediaId, uniqueId)?.playbackState == true

    fun clear(mediaId: String, uniqueId: String) {
        states.remove(key(mediaId, uniqueId))
    }
}
