package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.Serializable

/**
 * A message's named property set (its placement, action, presentation rule or media resource):
 * the [type] names it, e.g. "image" or "navigation", and [map] holds its key/value pairs, all
 * values strings as the server sends them. A property set without pairs has a null map.
 */
@Serializable
data class MessageProperties(
    private val name: String,
    private val params: Map<String, String>?,
) {
    fun type(): String = name

    fun map(): Map<String, String>? = params
}
