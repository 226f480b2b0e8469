/*
 * Loads the recently viewed assets as a paged stream and hands each PagedList, or an error, to a
 * callback. attach needs a host that is both lifecycle owner and callback, so the host receives
 * its own results; every subscription is cleared on destroy.
 */
package com.peltador.android.recentlyviewed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import unnamed.InternalPreferences

class RecentlyViewingFetchingProxy(
        private val listener: RecentlyViewedCallback,
        private val manager: RecentlyViewedSource,
        private val internalPreferences: InternalPreferences
) : DefaultLifecycleObserver {

    fun fetchRecentlyViewedAssets() {
        // Each call adds a separate subscription, so calling it twice delivers each list twice.
        disposables.addAll(manager.loadPage(internalPreferences.pageSize()).subscribeBy(onError = listener::onError, onNext = listener::onRecentlyViewedLoaded))
    }

    private val disposables = CompositeDisposable()

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }

    companion object {
        fun <T> attach(host: T, manager: RecentlyViewedSource, internalPreferences: InternalPreferences): RecentlyViewingFetchingProxy where T : LifecycleOwner, T : RecentlyViewedCallback {
            return RecentlyViewingFetchingProxy(host, manager, internalPreferences).also {
                host.lifecycle.addObserver(it)
            }
        }
    }
}
