package unnamed

/** The wall clock as a [TimeProvider]: milliseconds since the epoch. */
class SystemTimeProvider : TimeProvider {
    override fun getTimestamp(): Long = System.currentTimeMillis()
}
