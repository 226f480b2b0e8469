/*
 * Describes a snackbar request as a plain message or a message with an action. Each has a duration
 * and a key that defaults to the current millisecond time.
 */
package com.peltador.android.utils.snackbar

import androidx.compose.material.SnackbarDuration

sealed interface SnackbarMessage {
    val duration: SnackbarDuration
    val key: String

    /**
     * Data-class equality includes the key, so identical messages created in the same millisecond
     * are equal.
     */
    data class Message(
        val message: CharSequence,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        override val key: String = System.currentTimeMillis().toString()
    ) : SnackbarMessage

    data class MessageWithAction(
        val message: CharSequence,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        val actionText: String,
        val actionListener: () -> Unit,
        override val key: String = System.currentTimeMillis().toString()
    ) : SnackbarMessage
}
