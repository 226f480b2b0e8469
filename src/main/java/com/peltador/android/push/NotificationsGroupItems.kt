/*
 * Holds a titled group of notification channels as a serializable value.
 */
package com.peltador.android.push

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsGroupItems(
        val groupTitle: String,
        val channels: List<NotificationsChannel>
)
