package unnamed

/**
 * Controller for the frame rate that will adjust it to match the display's refresh rate
 *
 * @property frameScheduler    Frame scheduler instance.
 * @property displayInfo       Display information.
 * @property frameRate         The current frame rate.
 */
public class FrameRateController(
    private val frameScheduler: FrameScheduler,
    private val displayInfo: SdkFeatureFlags = SdkFeatureFlags.FACTORY.create(),
    private var frameRate: Double = 60.0,
) : FrameListener {

    /**
     * The current interval between frames in nanoseconds.
     */
    private var frameIntervalNanos: Long = 16666666

    /**
     * The current default FPS of the display.
     */
    private var defaultFrameRate: Double = 60.0

    override fun onFrame(frameEvent: FrameEvent2) {
        var frameRateHint = frameEvent.frameDurationNanos()

        if (frameRateHint > 0.0) {
            // Converts the frame duration to frames per second, so 33,333,333 ns gives a hint of
            // 30.
            frameRateHint = NANOS_PER_SECOND / frameRateHint

            if (displayInfo.supportsApi31()) {
                // On API 31 and later, the display interval gives the rate: 16,666,666 ns is about
                // 60. Versions other than 30 keep the previous frameRate.
                frameRate = (NANOS_PER_SECOND) / frameIntervalNanos
            } else if (displayInfo.getVersion() == 30) {
                frameRate = defaultFrameRate
            }

            // Scale to the current frame rate, capped at 60.
            frameRateHint *= (60.0 / frameRate)
            // For example, a 30 fps hint on a 120 Hz display becomes 30 × 60 / 120 = 15.
            frameRateHint = frameRateHint.coerceAtMost(60.0)

            // Hints of 1 or less are never sent.
            if (frameRateHint > 1.0) {
                frameScheduler.setFrameRate(frameRateHint)
            }
        }
    }

    override fun onDisplayUpdate(displayEvent: DisplayEvent) {
        // The refresh rate is always stored, but the interval is stored only where API 31 is
        // supported.
        defaultFrameRate = displayEvent.refreshRate()

        if (displayInfo.supportsApi31()) {
            frameIntervalNanos = displayEvent.frameIntervalNanos()
        }
    }

    public companion object {

        /**
         * The number of nanoseconds per second.
         */
        public val NANOS_PER_SECOND: Double = 1e9
    }
}
