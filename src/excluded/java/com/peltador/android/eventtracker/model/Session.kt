package com.peltador.android.eventtracker.model

import unnamed.l6b

/**
 * When JSON lacks "id", SessionJsonAdapter relies on its null default.
 */
@l6b(generateAdapter = true)
data class Session(
        val index: Int,
        val started: Timestamp,
        val id: String? = null
)
