/*
 * A Throwable that carries only a message, with no cause attached.
 */
package com.peltador.android.interests

class UserInterestsApiError(message: String) : Throwable(message)
