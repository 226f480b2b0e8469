package com.peltador.android.push

import kotlinx.serialization.Serializable

/**
 * One push channel the reader can subscribe to: its tag (the subscription key), the title and
 * description shown beside its toggle, and whether the reader is subscribed to it.
 */
@Serializable
data class NotificationsChannel(
    val tag: String,
    val title: String,
    val description: String,
    val isSelected: Boolean = false,
)
