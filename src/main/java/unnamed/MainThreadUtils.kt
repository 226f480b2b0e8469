package unnamed

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * MainThreadUtils provides util methods for checking the subscription thread.
 */
object MainThreadUtils {

    /**
     * Checking if the current thread is the main thread and if not call [Observer.onError].
     *
     * @param observer the observer to dispatch errors on
     * @return true if the current thread is main thread, otherwise false
     */
    fun checkMainThread(observer: Observer<*>): Boolean {
        // On a thread with no Looper, myLooper() is null, so the check yields false.
        return (Looper.myLooper() == Looper.getMainLooper()).also {
            if (!it) {
                // Observers expect onSubscribe before any other signal, so an empty disposable is
                // passed first, then the error.
                observer.onSubscribe(Disposables.empty())
                observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            }
        }
    }
}
