package com.peltador.android.hybrid.bridge

/**
 * A bridge command's options are missing a value it needs, or hold one of the wrong kind.
 */
class BridgeCommandOptionsException(message: String, cause: Throwable? = null) : Exception(message, cause)
