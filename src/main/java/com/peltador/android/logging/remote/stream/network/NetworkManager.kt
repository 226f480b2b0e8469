/*
 * Sends batches of text messages over a shared RemoteStreamSocket on the IO dispatcher and reports
 * the outcome as an enum. connect must have been called on the socket first, because isConnected
 * only opens a connection once streaming is enabled.
 */
package com.peltador.android.logging.remote.stream.network

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkManager(private val socket: RemoteStreamSocket) {

    enum class RemoteStreamMessageSendResult {
        Success, ErrorInOutputStream, ErrorConnectingToServer
    }

    companion object;

    suspend fun sendMessages(messages: List<String>): RemoteStreamMessageSendResult {
        return withContext(Dispatchers.IO) {
            try {
                if (socket.isConnected()) {
                    socket.getWriter()?.apply {
                        // Each message gets a trailing CRLF CRLF, so ["a","b"] becomes
                        // "a\r\n\r\nb\r\n\r\n".
                        val message = messages.joinToString("") { "$it\r\n\r\n" }
                        write(message)
                        flush()
                    }

                    RemoteStreamMessageSendResult.Success
                } else {
                    RemoteStreamMessageSendResult.ErrorInOutputStream
                }
            } catch (e: Exception) {
                Log.e("NYTLoggerDebuggerLog", "ERROR: Unable to connect to MobileLogViewer!", e)
                RemoteStreamMessageSendResult.ErrorConnectingToServer
            }
        }
    }
}
