/*
 * Describes a creator by role and name, with optional images, for Moshi JSON.
 */
package com.peltador.android.follow.persistance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Creator(
        val role: String,
        val name: String,
        val images: Images?
)
