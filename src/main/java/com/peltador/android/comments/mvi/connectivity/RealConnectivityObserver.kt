/*
 * Emits Unit for each true value from the network status flow and drops false values, so only
 * connected statuses reach collectors.
 */
package com.peltador.android.comments.mvi.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.BasicNetworkStatus

class RealConnectivityObserver(
    private val basicNetworkStatus: BasicNetworkStatus
) : ConnectivityObserver {
    override fun onConnect(): Flow<Unit> = basicNetworkStatus.statusFlow()
        .filter { status -> status }
        .map { }
}
