/*
 * Derives new LiveData from a source through MediatorLiveData, seeding it with the source's value
 * when the source is already initialized, then forwarding later emissions either mapped or with
 * repeats dropped.
 */
package unnamed

import androidx.lifecycle.LiveData

fun <T, R> LiveData<T>.map(transform: (T) -> R): LiveData<R> {
    @Suppress("UNCHECKED_CAST")
    val result: MediatorLiveData<R> = if (isInitialized) MediatorLiveData(transform(value as T)) else MediatorLiveData()
    result.addSource(this, Observer { result.value = transform(it) })
    return result
}

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    var observerCalledOnce = true
    val result: MediatorLiveData<T> = if (isInitialized) {
        observerCalledOnce = false
        MediatorLiveData(value)
    } else MediatorLiveData()
    result.addSource(this, Observer {
        val previousValue = result.value
        // If no value was seeded, the first emission always passes; after that, only values
        // unequal to the current one pass.
        if (observerCalledOnce || previousValue == null && it != null || previousValue != it) {
            observerCalledOnce = false
            result.value = it
        }
    })
    return result
}
