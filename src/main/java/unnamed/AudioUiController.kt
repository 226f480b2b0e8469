package unnamed

/** The audio player's on-screen controls of the current screen. */
interface AudioUiController {
    /** Shows the controls for what plays now. */
    fun show()
}
