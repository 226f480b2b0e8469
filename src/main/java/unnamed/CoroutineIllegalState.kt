package unnamed

/** Reports a state the code holds impossible (logged as an [IllegalStateException]); the caller goes on. */
fun CoroutineIllegalState(message: String) {
    Logger.e(IllegalStateException(message), message)
}
