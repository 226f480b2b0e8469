/*
 * Serializable model with an optional audio block; every field defaults to null, so input may omit
 * any of them.
 */
package com.peltador.android.shows.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class MobileHeaderDto(
    val audio: Audio? = null,
) {

    @Serializable
    data class Audio(
        val color: String? = null,
        val darkModeColor: String? = null,
        val scheduleDescription: String? = null,
        val carouselItemCount: Int? = null,
    )
}
