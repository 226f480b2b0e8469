/*
 * Describes a snackbar request as a sealed hierarchy: either a plain message, or a message with an
 * action label and callback. Each carries a display duration and a key that defaults to uuid().
 */
package com.peltador.android.utils.snackbar

import androidx.compose.material.SnackbarDuration

sealed class SnackbarMessage {
    abstract val key: String
    abstract val duration: SnackbarDuration

    /**
     * message accepts any value, so showing it needs a conversion to text first.
     */
    class Message(
        val message: Any,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        override val key: String = uuid()
    ) : SnackbarMessage()

    class MessageWithAction(
        val message: Any,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        val actionText: String,
        val actionListener: () -> Unit,
        override val key: String = uuid()
    ) : SnackbarMessage()
}
