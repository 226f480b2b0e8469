package unnamed

/** Stored timestamps (and other markers kept as longs), where 0 stands for "never". */
object Timestamps {
    /** Whether a marker was stored: anything other than the 0 a missing preference reads as. */
    fun isSet(value: Long): Boolean = value != 0L
}
