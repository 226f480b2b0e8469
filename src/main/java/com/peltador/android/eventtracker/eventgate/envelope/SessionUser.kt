/*
 * Holds a single long user id, carried in JSON under "id".
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SessionUser(
    val id: Long
)
