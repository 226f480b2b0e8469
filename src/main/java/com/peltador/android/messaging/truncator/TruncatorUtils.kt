/*
 * Declares a sealed class that has no body or members.
 */
package com.peltador.android.messaging.truncator

sealed class TruncatorUtils
