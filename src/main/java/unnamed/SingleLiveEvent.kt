package unnamed

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent : MutableLiveData<Any?>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // All observers share one pending flag, so only the first to see a new value receives it.
        if (hasObservers()) {
           Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { given0 ->
            if (pending.compareAndSet(true, false)){
                observer.onChanged(given0)
            }
        })
    }

    override fun setValue(value: Any?) {
        // Raised before dispatch so the wrapper sees it.
        pending.set(true)
        super.setValue(value)
    }

    companion object
}
