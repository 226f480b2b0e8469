/*
 * Exception signalling that cached data is unavailable, with an optional message.
 */
package com.peltador.android.dailyfive.util

class CachedDataNotAvailableException(message: String? = null) : Exception(message)
