package com.peltador.android.logging.remote.stream

import android.app.Application
import android.util.Log
import com.peltador.android.logging.remote.stream.network.NetworkManager
import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.AppInitializer
import unnamed.LogListener
import unnamed.Logger

/**
 * Streams the app's log to a remote log viewer: once initialized it listens to [Logger], and while
 * a stream is connected ([connect], a developer's choice of host and port) each log line is sent
 * through the [NetworkManager] over the [RemoteStreamSocket]. With no stream connected nothing is
 * kept or sent.
 */
class LoggingRemoteStreamManager(
    private val application: Application,
    private val networkManager: NetworkManager,
    private val socket: RemoteStreamSocket,
) : AppInitializer, LogListener {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Lines wait here for the sender; when it falls behind, new lines are dropped.
    private val lines = Channel<String>(LINE_CAPACITY)

    @Volatile
    var isStreaming: Boolean = false
        private set

    private var initialized = false

    @Synchronized
    override fun initialize() {
        if (initialized) return
        initialized = true
        Logger.addListeners(this)
        scope.launch {
            for (line in lines) {
                val batch = mutableListOf(line)
                while (true) batch += lines.tryReceive().getOrNull() ?: break
                if (isStreaming) {
                    val result = networkManager.sendMessages(batch)
                    if (result == NetworkManager.RemoteStreamMessageSendResult.ErrorConnectingToServer) {
                        isStreaming = false
                    }
                }
            }
        }
    }

    /** Connects the stream to [host]:[port]; the log is streamed from then on if it connected. */
    suspend fun connect(host: String, port: Int): Boolean {
        isStreaming = try {
            socket.connect(host, port)
        } catch (e: RemoteStreamSocket.InvalidIpAddressException) {
            Log.e(TAG, "Invalid remote stream address", e)
            false
        }
        return isStreaming
    }

    fun disconnect() {
        isStreaming = false
        scope.launch { socket.close() }
    }

    private fun stream(level: String, t: Throwable?, message: String?, args: Array<out Any?>) {
        if (!isStreaming) return
        val text = if (message != null && args.isNotEmpty()) {
            try {
                String.format(message, *args)
            } catch (e: java.util.IllegalFormatException) {
                message
            }
        } else {
            message.orEmpty()
        }
        val trace = t?.let { "\n" + Log.getStackTraceString(it) }.orEmpty()
        lines.trySend("${application.packageName} $level $text$trace")
    }

    override fun verbose(message: String?, vararg args: Any?) = stream("V", null, message, args)

    override fun debug(message: String?, vararg args: Any?) = stream("D", null, message, args)

    override fun debug(t: Throwable?, message: String?, vararg args: Any?) = stream("D", t, message, args)

    override fun info(message: String?, vararg args: Any?) = stream("I", null, message, args)

    override fun info(t: Throwable?, message: String?, vararg args: Any?) = stream("I", t, message, args)

    override fun warn(message: String?, vararg args: Any?) = stream("W", null, message, args)

    override fun warn(t: Throwable?, message: String?, vararg args: Any?) = stream("W", t, message, args)

    override fun error(message: String?, vararg args: Any?) = stream("E", null, message, args)

    override fun error(t: Throwable?, message: String?, vararg args: Any?) = stream("E", t, message, args)

    override fun wtf(t: Throwable?, message: String?, vararg args: Any?) = stream("A", t, message, args)

    private companion object {
        const val TAG = "NYTLoggerDebuggerLog"
        const val LINE_CAPACITY = 1000
    }
}
