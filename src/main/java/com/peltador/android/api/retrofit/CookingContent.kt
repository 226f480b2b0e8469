/*
 * Homepage section; a missing title or posts list decodes to an empty default.
 */
package com.peltador.android.api.retrofit

import kotlinx.serialization.Serializable

@Serializable
data class CookingContent(
    val title: String = "",
    val posts: List<Post> = emptyList()
)
