/*
 * Wraps an episode's text blocks; items returns the same body list.
 */
package com.peltador.android.listen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeBody(val body: List<TextBlock>) {
    val items: List<TextBlock> get() = body
}
