package unnamed

/** Logs [message] with [throwable] as an error through the app's Logger. */
fun logE(message: String, throwable: Throwable) = Logger.logError(throwable, message)
