/*
 * Serializable config model that holds optional groups, each carrying channels.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class PushMessaging(
        val notificationsGroups: List<NotificationsGroup>?
) {
    /**
     * Flattens channels group by group, keeping their order; null groups give an empty list.
     */
    val allChannels: List<Channel> get() = notificationsGroups?.flatMap { it.channels } ?: emptyList()
}
