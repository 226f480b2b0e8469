/*
 * Serializable footer data with an id, title and subtitle.
 */
package com.peltador.android.features.games.gameshub.playtab

import kotlinx.serialization.Serializable

@Serializable
data class PlayTabFooter(
    val id: String,
    val title: String,
    val subtitle: String
)
