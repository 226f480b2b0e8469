/*
 * A LiveData that delivers each set value at most once. setValue raises the pending flag, and the
 * wrapping observer clears it atomically before it forwards the value. With several observers,
 * only the first to run receives the value. An observer that is re-attached later gets no replay,
 * because the flag has already been cleared.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>(), EventPublisher<T> {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
           Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { given0 ->
            if (pending.compareAndSet(true, false)){
                observer.onChanged(given0)
            }
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    /** Hands [event] to the observer that first sees it. */
    override fun publish(event: T) = setValue(event)

    companion object
}
