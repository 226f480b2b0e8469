/*
 * Hands the host activity's current intent to the injected asset fetcher each time the host
 * starts, and clears the fetcher each time it stops. attachTo adds the observer to the host's
 * lifecycle and then also calls fetch directly once.
 */
package com.peltador.android.notification.lifecycle

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent

import com.peltador.android.NYTApplication
import com.peltador.android.notification.AssetFetcherWrapper
import javax.inject.Inject

class ActivityStartObserver private constructor(private val host: Activity) : LifecycleObserver {

    @Inject
    lateinit var assetFetcherWrapper: AssetFetcherWrapper

    init {
        NYTApplication.get(host).applicationComponent().inject(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun fetchIntentWithin() {
        // host.intent is whatever intent the activity holds at start, including one replaced
        // through setIntent.
        assetFetcherWrapper.fetch(host, host.intent)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onHostDestroy() {
        assetFetcherWrapper.clear()
    }

    companion object {

        // Registers the observer and immediately handles the host's current intent.
        fun <T> attachTo(host: T): ActivityStartObserver where T : Activity, T : LifecycleOwner {
            return ActivityStartObserver(host).also {
                host.lifecycle.addObserver(it)
                it.fetchIntentWithin()
            }
        }
    }
}
