/*
 * Holds two independent flags that both default to false, and nothing stops both being true.
 */
package com.peltador.android.comments.mvi.comments.state

data class UserUIState(
    val isRegisteredUser: Boolean = false,
    val isReporter: Boolean = false
)
