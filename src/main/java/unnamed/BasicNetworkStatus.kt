package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the device has a network connection, as a flow that emits on each change. */
interface BasicNetworkStatus {
    fun statusFlow(): Flow<Boolean>
}
