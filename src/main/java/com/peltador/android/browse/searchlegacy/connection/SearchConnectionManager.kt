/*
 * Merges two connectivity sources into connectionLiveData: a one-shot reading from
 * ConnectivityMonitor and ongoing updates from a ConnectivityCallback limited to internet-capable
 * networks. observeConnectivity must be called first. It attaches this object to the owner's
 * lifecycle, so the callback is registered on start and unregistered on stop.
 */
package com.peltador.android.browse.searchlegacy.connection

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent

/**
 * A class designed to respond to network connectivity changes by triggering an update
 * in the network state found in connectionLiveData which is externally available.
 *
 * @property connectivityManager the network connectivity manager
 */
class SearchConnectionManager(private val connectivityManager: ConnectivityManager) : LifecycleObserver {

    /**
     * Only networks with the internet capability reach the callback.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NET_CAPABILITY_INTERNET)
        .build()

    private val networkCallback = ConnectivityCallback()
    private val connectivityMonitor = ConnectivityMonitor(connectivityManager)

    val connectionLiveData = MediatorLiveData<Boolean>()

    fun observeConnectivity(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)

        // The initial reading is used once: this source removes itself after its first value,
        // leaving the callback as the only later source.
        connectionLiveData.addSource(connectivityMonitor.connected) { networkAvailable ->
            connectionLiveData.removeSource(connectivityMonitor.connected)
            connectionLiveData.value = networkAvailable
        }

        connectionLiveData.addSource(networkCallback.connected) { networkAvailable ->
            connectionLiveData.value = networkAvailable
        }

        // Produces the initial reading consumed by the first source above.
        connectivityMonitor.refresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun registerCallback() {
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unregisterCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
