/*
 * Defines an exception type that carries only a message string and no cause.
 */
package com.peltador.android.dailyfive.domain

class ChannelStatusMutationException(message: String) : Exception(message)
