package com.peltador.android.io.network.ex

/**
 * The message is built with String.format, so a bad format string throws here.
 */
class NetworkingException(format: String, vararg args: Any?) : RuntimeException(String.format(format, *args)) {

    companion object {
        private const val serialVersionUID = 1L
    }
}
