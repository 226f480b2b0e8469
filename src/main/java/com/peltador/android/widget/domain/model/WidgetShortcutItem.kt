/*
 * One widget shortcut as a serializable value.
 */
package com.peltador.android.widget.domain.model

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent from encoded input and then decode as false or null.
 */
@Serializable
data class WidgetShortcutItem(
    val label: String,
    val targetUriOrUrl: String,
    val type: WidgetShortcutType,
    val isEpisode: Boolean = false,
    val gameId: String? = null,
    val subtitle: String? = null,
    val showUri: String? = null,
)
