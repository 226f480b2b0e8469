/*
 * Wraps one required id string, read and written with Moshi.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramConfig(
    val id: String
)
