/*
 * Each method writes one entry to the platform log under the fixed tag, except for the two that
 * take a tag, and many are aliases that differ only in name. debug and d log at debug, info and
 * log at info, and warn, w, recordNonFatal and r at warn. Every other method, i and g included,
 * logs at error.
 */
package com.peltador.android.logging

import android.util.Log

/**
 * The app's logging facade: messages and throwables go to the platform log under one tag, or under
 * the tag given.
 */
object NYTLogger {
    private const val TAG = "NYTLogger"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(message: String, throwable: Throwable) {
        Log.d(TAG, message, throwable)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        // A throwable with no message is logged with an empty one; e, h and the one-argument
        // logError and logException all end here.
        Log.e(TAG, throwable.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        error(throwable)
    }

    @JvmStatic
    fun errorWithThrowable(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun i(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun g(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun g(tag: String, message: String, throwable: Throwable) {
        // The caller's tag replaces TAG, as in logTagged.
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun logTagged(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun logError(message: String?) {
        // A null message is logged as an empty one.
        Log.e(TAG, message.orEmpty())
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        error(throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        error(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logExceptionWithMessage(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun h(throwable: Throwable) {
        error(throwable)
    }

    /** Records a failure that the app survives. */
    @JvmStatic
    fun recordNonFatal(throwable: Throwable) {
        // Prefixes the throwable's message, so a message of timeout logs as Non-fatal: timeout.
        Log.w(TAG, "Non-fatal: ${throwable.message.orEmpty()}", throwable)
    }

    @JvmStatic
    fun r(throwable: Throwable) {
        recordNonFatal(throwable)
    }

    /** Logs the failure of a download, named by what was downloaded. */
    @JvmStatic
    fun logDownloadError(name: String, throwable: Throwable?) {
        // The throwable may be null, and then only the named message is logged.
        Log.e(TAG, "Download failed: $name", throwable)
    }
}
