/*
 * Fetches recently viewed assets through a manager and forwards each result or error to a
 * listener, tying the work to a lifecycle owner. obtain() uses one host as both the lifecycle
 * owner and the listener, registers the manager with it during construction, and adds the proxy as
 * an observer so that onDestroy disposes pending fetches.
 */
package com.peltador.android.recent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.extensions.plusAssign
import io.reactivex.disposables.CompositeDisposable
import unnamed.InternalPreferences

class RecentlyViewingFetchingProxy private constructor(
    private val manager: RecentlyViewedManagerContract,
    private val listener: RecentlyViewedFetchedListener,
    host: LifecycleOwner,
    internalPreferences: InternalPreferences,
) :
    DefaultLifecycleObserver {

    init {
        manager.register(host, internalPreferences)
    }

    private val subscriptions = CompositeDisposable()

    fun fetchRecentlyViewedAssets() {
        subscriptions += manager.getRecentlyViewedAssets()
            .subscribe(
                { result -> listener.onAssetsFetched(result) },
                { error -> listener.onFetchError(error) },
            )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // clear() disposes every pending fetch so the listener is not called after destruction,
        // and the container can still take new subscriptions afterwards.
        subscriptions.clear()
    }

    companion object {

        fun <T> obtain(
            host: T,
            manager: RecentlyViewedManagerContract,
            internalPreferences: InternalPreferences,
        ): RecentlyViewingFetchingProxy
                where T : LifecycleOwner, T : RecentlyViewedFetchedListener {

            return RecentlyViewingFetchingProxy(manager, host, host, internalPreferences).apply {
                host.lifecycle.addObserver(this)
            }
        }
    }
}
