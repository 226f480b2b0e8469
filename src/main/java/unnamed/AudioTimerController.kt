package unnamed

/** The audio player's sleep timer. */
interface AudioTimerController {
    /** Cancels a running sleep timer; nothing happens when none runs. */
    fun cancelTimer()
}
