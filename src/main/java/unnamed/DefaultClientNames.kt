package unnamed

/**
 * The client names Event Gate knows this app by.
 */
object DefaultClientNames {
    /** The app's own client name, as its Event Gate envelopes give their source app. */
    fun appName(): String = "android"
}
