/*
 * Binds capitalized serialized keys to a required name and a nullable slug.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Collection(
    @SerialName("Name") val name: String,
    @SerialName("Slug") val slug: String?
)
