/*
 * Describes one image as a serializable component with its source, caption, credit and alt text.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

/**
 * Only aspectRatio is required for sizing; width and height may be null.
 */
@Serializable
data class PictureModel(
    override val id: String,
    val typename: String,
    val src: String,
    val caption: String?,
    val credit: String?,
    val aspectRatio: Double,
    val width: Int?,
    val height: Int?,
    val altText: String?,
) : ComponentModel
