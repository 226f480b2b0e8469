package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The audio player's sleep timer: once started, it stops playback through the media service's
 * [controls] when its time is up. Starting it again replaces the running timer.
 */
class AudioSleepTimer(
    private val scope: CoroutineScope,
    private val controls: MediaControls,
) : AudioTimerController {
    @Volatile
    private var timer: Job? = null

    /** Stops playback [durationMillis] from now. */
    fun start(durationMillis: Long) {
        timer?.cancel()
        timer = scope.launch {
            delay(durationMillis)
            controls.stop()
        }
    }

    override fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
