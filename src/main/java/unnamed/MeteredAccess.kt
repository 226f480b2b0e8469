package unnamed

/**
 * The reader's standing against the meter: whether their articles are metered at all, and whether
 * they hold access (a subscription) that lifts the meter.
 */
interface MeteredAccess {
    fun isMetered(): Boolean

    fun hasAccess(): Boolean
}
