/*
 * Connects a lifecycle owner to a FeedLoader. On start it asks the presenter to load and on stop
 * it clears it. DataObserver callbacks are forwarded: data goes to the adapter and then triggers
 * onDataLoaded, while retries and errors go to the supplied lambdas. All five lateinit properties
 * must be assigned before the observer is registered or any callback arrives.
 */
package com.peltador.android.follow.persistance.feed.pagination

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.follow.common.DataObserver
import com.peltador.android.follow.persistance.FeedItem
import unnamed.PagedData
import unnamed.PagedDataAdapter

internal class FeedUiDriver : LifecycleObserver, DataObserver {

    lateinit var presenter: FeedLoader
    lateinit var onRetry : () -> Unit
    lateinit var onDataLoaded : () -> Unit
    lateinit var errorHandler : (Throwable) -> Unit
    lateinit var adapter : PagedDataAdapter<FeedItem, Any>

    override fun onRetry() = onRetry.invoke()

    override fun onDataChanged(type: Any?) {
        deliverData(type as PagedData<FeedItem>)
    }

    fun deliverData(data : PagedData<FeedItem>) {
        // onDataLoaded runs only after the data has been handed to the adapter.
        adapter.submitData(data)
        onDataLoaded.invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadData() {
        presenter.load()
    }

    override fun onError(throwable: Throwable) {
        errorHandler.invoke(throwable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopLoadingData(){
        presenter.clear()
    }
}
