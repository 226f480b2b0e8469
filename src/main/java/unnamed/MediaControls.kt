package unnamed

/** The media controls (notification and session) of whatever plays now. */
interface MediaControls {
    /** Whether the controls show something playing or paused. */
    fun isActive(): Boolean

    /** Stops what plays and takes the controls down. */
    fun stop()
}
