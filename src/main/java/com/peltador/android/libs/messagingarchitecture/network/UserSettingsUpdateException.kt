/*
 * Exception carrying a nullable message and an optional cause that defaults to null.
 */
package com.peltador.android.libs.messagingarchitecture.network

class UserSettingsUpdateException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
