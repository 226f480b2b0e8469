package unnamed

/** How saving a password to the Credential Manager ended. */
sealed class SavePasswordResult {
    data object Saved : SavePasswordResult()

    /** The user declined to save it. */
    data object Cancelled : SavePasswordResult()

    data class Error(val message: String, val exception: Exception? = null) : SavePasswordResult()
}
