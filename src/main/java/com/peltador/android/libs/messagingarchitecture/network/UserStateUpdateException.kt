package com.peltador.android.libs.messagingarchitecture.network

/**
 * A failed read or write of the user state's message caps. Carries a message and an optional
 * cause, which defaults to null.
 */
class UserStateUpdateException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
