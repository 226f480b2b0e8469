/*
 * Holds a serializable video component given by a source string and an aspect ratio, where pixel
 * width and height may be null.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoModel(
    override val id: String,
    val typename: String,
    val src: String,
    val aspectRatio: Double,
    val width: Int?,
    val height: Int?
) : ComponentModel
