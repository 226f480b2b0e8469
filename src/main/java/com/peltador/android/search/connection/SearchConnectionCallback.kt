package com.peltador.android.search.connection

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Follows the networks that can reach the internet: true while at least one is available, false
 * once the last one is lost. The system calls it on its own thread, so values are posted.
 */
class SearchConnectionCallback : ConnectivityManager.NetworkCallback() {

    private val available = mutableSetOf<Network>()
    private val mutableConnection = MutableLiveData<Boolean>()

    val connectionLiveData: LiveData<Boolean> get() = mutableConnection

    override fun onAvailable(network: Network) {
        synchronized(available) { available += network }
        mutableConnection.postValue(true)
    }

    override fun onLost(network: Network) {
        val any = synchronized(available) {
            available -= network
            available.isNotEmpty()
        }
        mutableConnection.postValue(any)
    }
}
