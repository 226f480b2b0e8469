/*
 * Models a connection as connected or disconnected with an error message.
 */
package unnamed

sealed class ConnectionState {
    companion object

    object Connected : ConnectionState()
    data class Disconnected(
        val errorMessage: String
    ) : ConnectionState()
}
