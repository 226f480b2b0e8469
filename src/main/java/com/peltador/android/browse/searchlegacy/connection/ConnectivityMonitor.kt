/*
 * Takes a one-off reading of whether the device has a network and publishes it through connected,
 * which changes only when refresh runs. On API 23 and up it checks for an active network. Below
 * that it uses the deprecated NetworkInfo connected-or-connecting state.
 */
package com.peltador.android.browse.searchlegacy.connection

import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData

class ConnectivityMonitor(private val connectivityManager: ConnectivityManager) {

    val connected = MutableLiveData<Boolean>()

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isNetworkAvailable(): Boolean {
        return connectivityManager.activeNetwork != null
    }

    private fun isNetworkInfoConnected(): Boolean {
        @Suppress("deprecation")
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.isConnectedOrConnecting ?: false
    }

    private fun isConnected(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isNetworkAvailable()
        } else {
            isNetworkInfoConnected()
        }
    }

    fun refresh() {
        // Sets the value synchronously, so refresh must run on the main thread.
        connected.value = isConnected()
    }
}
