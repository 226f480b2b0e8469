package unnamed

/**
 * The client names Event Gate knows this app by.
 */
object DefaultClientNames {
    /** The app's own client name, as its Event Gate envelopes give their source app. */
    fun appName(): String = "android"

    /** The name a platform alias of this app reports as. */
    val defaultName: String get() = appName()

    /** The client names of the burst routes: the primary source's, and the one the others share. */
    fun primary(): String = appName() + "_primary"

    fun secondary(): String = appName() + "_secondary"
}
