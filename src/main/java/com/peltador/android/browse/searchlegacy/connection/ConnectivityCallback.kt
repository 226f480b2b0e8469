package com.peltador.android.browse.searchlegacy.connection

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

    val connected = MutableLiveData<Boolean>()

    /**
     * Reports per network, so losing any one network posts offline.
     */
    override fun onAvailable(network: Network) {
        connected.postValue(true)
    }

    override fun onLost(network: Network) {
        connected.postValue(false)
    }
}
