package unnamed

/**
 * Meter arithmetic shared by the meter states.
 */
object MeterCounts {
    /**
     * Views left on the meter: the whole [total] while beta settings disable the meter, else
     * [total] less [viewsUsed], never below zero.
     */
    fun remaining(disabledByBetaSettings: Boolean, total: Int, viewsUsed: Int): Int =
        if (disabledByBetaSettings) total else maxOf(0, total - viewsUsed)
}
