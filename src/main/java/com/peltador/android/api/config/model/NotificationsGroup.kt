/*
 * Titled list of channels, serializable through kotlinx.serialization; both fields are required.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsGroup(
    val title: String,
    val channels: List<Channel>
)
