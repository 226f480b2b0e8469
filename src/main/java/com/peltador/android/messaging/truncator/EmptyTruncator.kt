package com.peltador.android.messaging.truncator

/**
 * The state with no truncator to show. Only instance, so emptiness can be checked by identity.
 */
object EmptyTruncator : TruncatorUtils()
