package unnamed

/** Whether the device is online now. */
interface ConnectivityStatus {
    fun isConnected(): Boolean
}
