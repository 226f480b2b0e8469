package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.util.currentPlaybackPositionMs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Shared by every flow passed through debouncePlaybackState. A fresh Any() matches no real state,
 * so the first emission is not held.
 */
private var seekTracker = SavedPlaybackState(Any(), 0L)

// A jump of more than a second passes at once; other position changes of the same state are held back.
internal fun debouncePlaybackState(
  playbackState: Flow<PlaybackStateCompat>
): Flow<PlaybackStateCompat> = playbackState.debounce {
  val isSameState = seekTracker.playbackState == it.state
  seekTracker.playbackState = it.state
  return@debounce if (isSameState) {
    val position = it.currentPlaybackPositionMs()
    // With progress 5000 and position 6500, the emission passes at once and progress becomes 6500.
    if (seekTracker.progress + 1000L < position) {
      seekTracker.progress = position
      0L
    } else {
      if (seekTracker.progress != position) 400L else 0L
    }
  } else 0L
}
