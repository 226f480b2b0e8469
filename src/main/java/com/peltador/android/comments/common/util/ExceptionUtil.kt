/*
 * Turns comment-submission failures into user-facing text. Both getMessage overloads check
 * connectivity first and return the no-network string. The String overload maps any nonblank error
 * to one of two fixed messages, while the Throwable overload shows the exception's own message.
 * isNoNetworkException lets DNS failures count as offline even when connectivity reports true.
 */
package com.peltador.android.comments.common.util

import android.app.Application
import com.peltador.android.comments.common.R
import java.net.UnknownHostException

private const val GENERIC_SUBMIT_ERROR = "Your comment was not submitted. Please try again later."
private const val EXCEED_POST_FREQUENCY_ERROR = "Your comment was not submitted. Please wait longer before posting another comment."

@Suppress("MemberVisibilityCanBePrivate")
fun getMessage(error: String?, application: Application, isInternetConnected: Boolean): String {
    val genericErrorMessage = application.getString(R.string.comments_general_error_message)
    return if (!isInternetConnected) {
        application.getString(R.string.no_network_message)
    } else if (error != null && !error.isBlank()) {
        // Only this phrase, in any case, picks the frequency message; other nonblank text, such as
        // "server busy", yields GENERIC_SUBMIT_ERROR rather than the raw text.
        if (error.contains("please wait longer before posting another comment", ignoreCase = true)) {
            EXCEED_POST_FREQUENCY_ERROR
        } else {
            GENERIC_SUBMIT_ERROR
        }
    } else {
        genericErrorMessage
    }
}

@Suppress("MemberVisibilityCanBePrivate")
fun getMessage(exception: Throwable, application: Application, isInternetConnected: Boolean): String {
    val noNetworkMessage = application.getString(R.string.no_network_message)
    val genericErrorMessage = application.getString(R.string.comments_general_error_message)

    return (if (exception.isNoNetworkException() || !isInternetConnected) {
        noNetworkMessage
    } else {
        exception.message.let {
            // A null or whitespace-only message, such as "  ", falls back to the generic string.
            if (it.isNullOrBlank()) {
                genericErrorMessage
            } else {
                it
            }
        }
    })
}

fun Throwable.isNoNetworkException(): Boolean {
    return if (this is UnknownHostException) {
        true
    } else {
        // Catches wrapped DNS failures by their text; a null message gives false.
        message?.contains("Unable to resolve host", ignoreCase = true) ?: false
    }
}
