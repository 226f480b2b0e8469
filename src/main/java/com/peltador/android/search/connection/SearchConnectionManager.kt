/*
 * Publishes, through hasInternet, whether a network with internet capability is available, tied to
 * a lifecycle. attachTo must be called first: it observes the lifecycle and merges a one-shot
 * initial check with a network callback into hasInternet. The callback is registered only between
 * start and stop.
 */
package com.peltador.android.search.connection

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent

class SearchConnectionManager(private val connectivityManager: ConnectivityManager) : LifecycleObserver {

    private val internetRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    private val callback = SearchConnectionCallback()
    private val initialConnectivityManager = InitialConnectionManager(connectivityManager)

    val hasInternet = MediatorLiveData<Boolean>()

    fun attachTo(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
        // The initial check only counts once; afterwards the network callback drives the value.
        hasInternet.addSource(initialConnectivityManager.connectionLiveData) { initialHasInternet ->
            hasInternet.removeSource(initialConnectivityManager.connectionLiveData)
            hasInternet.value = initialHasInternet
        }
        hasInternet.addSource(callback.connectionLiveData) { hasInternet.value = it }
        // The check is requested only after both sources are added, so its result reaches
        // hasInternet.
        initialConnectivityManager.requestInitialCheck()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun registerCallback() {
        // This is paired with the ON_STOP unregister, so the same callback is registered at most
        // once at a time.
        connectivityManager.registerNetworkCallback(internetRequest, callback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unregisterCallback() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
