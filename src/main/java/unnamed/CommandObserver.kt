package unnamed

import io.reactivex.observers.DisposableObserver

/** An observer of a command stream that logs a failure under the name of the class [c]; subclasses handle each item. */
abstract class CommandObserver<T>(private val c: Class<*>) : DisposableObserver<T>() {
    override fun onError(e: Throwable) {
        Logger.logError(e, "Error in %s", c.simpleName)
    }

    // The stream ending needs no handling.
    override fun onComplete() = Unit
}
