package com.peltador.android.browse.searchlegacy.connection

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

    private val networks = mutableSetOf<Network>()
    val connected = MutableLiveData<Boolean>()

    /**
     * Reports per network: online while any network is available, offline once the last one is lost.
     */
    override fun onAvailable(network: Network) {
        networks += network
        connected.postValue(true)
    }

    override fun onLost(network: Network) {
        networks -= network
        connected.postValue(networks.isNotEmpty())
    }
}
