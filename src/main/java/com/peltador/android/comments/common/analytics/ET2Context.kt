package com.peltador.android.comments.common.analytics

/**
 * Module context and region values for ET2 events.
 */
data class ET2Context(
    val moduleContext: String,
    val moduleRegion: String,
)
