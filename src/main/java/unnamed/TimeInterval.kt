package unnamed

/**
 * Start and end as longs; the interface fixes no unit or ordering. Its Kotlin implementers
 * override these as properties.
 */
interface TimeInterval {
    val startTimeInterval: Long
    val endTimeInterval: Long
}
