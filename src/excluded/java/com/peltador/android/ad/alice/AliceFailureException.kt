package com.peltador.android.ad.alice

/**
 * Custom exception intended to be sent to [unnamed.AppLogger].
 */
class AliceFailureException(message: String, t: Throwable) : Exception(message, t)
