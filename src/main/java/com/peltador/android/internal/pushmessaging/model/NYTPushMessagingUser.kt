package com.peltador.android.internal.pushmessaging.model

/**
 * The reader as the push layer sees it; both ids are null while nobody is signed in.
 */
data class NYTPushMessagingUser(
    val userId: String?,
    val regiId: String?,
)
