/*
 * Holds one carousel entry's link targets, display text, optional square and large images, and a
 * last-modified time in a kotlinx-serializable form.
 */
package com.peltador.android.features.discovery.discoverytab.data

import com.peltador.android.unfear.reader.model.ImageElement
import kotlinx.serialization.Serializable

@Serializable
data class CarouselAsset(
    val uri: String,
    val uriForLink: String,
    val url: String?,

    val title: String,
    val sectionDisplayName: String,
    val byline: String?,

    val squareImage: ImageElement?,
    val largeImage: ImageElement?,

    val lastModified: Long
)
