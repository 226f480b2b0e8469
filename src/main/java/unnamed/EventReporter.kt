package unnamed

/**
 * Told each time events have been stored for upload; the implementation decides when the stored
 * events go to the API.
 */
interface EventReporter {
    fun reportEvents()
}
