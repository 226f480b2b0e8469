package unnamed

/** Whether offers may be shown to the reader at all: a restricted reader is shown none. */
fun interface AccessPolicy {
    fun isRestricted(): Boolean
}
