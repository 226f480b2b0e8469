/*
 * Bundles an optional picture, video and embedded interactive item into one kotlinx-serializable
 * value.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MediaModel(
    val picture: PictureModel?,
    val video: VideoModel?,
    val embeddedInteractive: EmbeddedInteractiveModel?,
)
