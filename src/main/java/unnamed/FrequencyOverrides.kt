package unnamed

/**
 * Overrides (from the beta settings) of how often the full-screen sale takeover may show: the
 * maximum showings and the seconds between showings. A value of 0 or less sets no override.
 */
interface FrequencyOverrides {
    fun maxDisplayAttempts(): Int

    fun timeBetweenDisplayAttempts(): Long
}
