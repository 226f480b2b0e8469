package com.peltador.android.search.connection

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Answers once, on request, whether the active network can reach the internet, before any network
 * callback has reported.
 */
class InitialConnectionManager(private val connectivityManager: ConnectivityManager) {

    private val mutableConnection = MutableLiveData<Boolean>()

    val connectionLiveData: LiveData<Boolean> get() = mutableConnection

    fun requestInitialCheck() {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        mutableConnection.postValue(
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        )
    }
}
