/*
 * Holds an optional map of string keys to integer lists, null when absent.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageCropMappingsConfig(
    val imageCropMappings: Map<String, List<Int>>? = null,
)
