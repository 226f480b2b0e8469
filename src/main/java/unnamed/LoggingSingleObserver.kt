package unnamed

import io.reactivex.observers.DisposableSingleObserver

/** A single observer that logs a failure under the name of the class [c]; subclasses handle success. */
abstract class LoggingSingleObserver<T>(private val c: Class<*>) : DisposableSingleObserver<T>() {
    override fun onError(e: Throwable) {
        Logger.error(e, "Error in %s", c.simpleName)
    }
}
