package com.peltador.android.io.network.ex

/**
 * The message is built with String.format, so a bad format string throws here.
 */
open class NetworkingException(format: String, vararg args: Any?) : RuntimeException(String.format(format, *args)) {

    /** The same message, with the failure that caused it kept as the cause. */
    constructor(cause: Throwable, format: String, vararg args: Any?) : this(format, *args) {
        initCause(cause)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
