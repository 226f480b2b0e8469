/*
 * Holds a lazily opened TCP socket and PrintWriter for a configurable host and port. connect
 * validates and stores the target, closes any previous connection, enables streaming and then
 * probes it through isConnected. getWriter opens the socket on first use, but only after that
 * enable flag is set.
 */
package com.peltador.android.logging.remote.stream.network

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.PrintWriter
import java.net.Socket

class RemoteStreamSocket {
    private var socket: Socket? = null
    private var writer: PrintWriter? = null

    // When set, close() keeps the socket and writer references
    private var keepOpen = false

    /**
     * Gates getWriter, so no socket is opened until connect accepts a host.
     */
    private var streamEnabled = false

    private var host: String = "192.168.1.44"

    private var port: Int = 9002

    private fun getOrConnectSocket(): Socket {
        return socket ?: Socket(host, port).also { socket = it }
    }

    fun getWriter(): PrintWriter? {
        // An existing writer is reused, and a new one is created only while streaming is enabled.
        if (writer == null && streamEnabled) {
            writer = PrintWriter(getOrConnectSocket().getOutputStream())
        }
        return writer
    }

    suspend fun isConnected(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // checkError flushes and reports an earlier I/O error, and a missing writer counts
                // as disconnected.
                getWriter()?.let { socket -> socket.checkError().not() } ?: false
            } catch (e: Exception) {
                Log.e(
                    "NYTLoggerDebuggerLog",
                    "Unable to connect to remote stream socket: ${e.localizedMessage}",
                    e
                )
                false
            }
        }
    }

    suspend fun connect(host: String, port: Int): Boolean {
        if (host.isBlank() || host.isEmpty()) {
            // Disabling before throwing stops later getWriter calls from opening a connection.
            streamEnabled = false
            throw InvalidIpAddressException("Invalid ip address: $host")
        }
        this.host = host
        this.port = port
        // With keepOpen false, close drops the references, so the next getWriter connects to the
        // new host and port.
        close()
        streamEnabled = true
        return isConnected()
    }

    fun close() {
        writer?.close()
        socket?.close()
        if (!keepOpen) {
            writer = null
            socket = null
        }
    }

    class InvalidIpAddressException(message: String) : RuntimeException(message)

    companion object
}
