package com.peltador.android.eventtracker.eventgate.envelope

import unnamed.l6b

/**
 * "id" is a non-null Long, so a missing or null id fails parsing.
 */
@l6b(generateAdapter = true)
data class SessionUser(
    val id: Long
)
