/*
 * Serializable widget data: top row, stories and two nullable shortcuts; a missing selection key
 * decodes as empty.
 */
package com.peltador.android.widget.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WidgetContent(
    val topRow: WidgetTopRow,
    val topStories: List<WidgetStoryItem>,
    val gameShortcut: WidgetShortcutItem?,
    val audioShortcut: WidgetShortcutItem?,
    val largeShortcutSelectionKey: String = "",
)
