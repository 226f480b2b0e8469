/*
 * Names the two kinds of widget shortcut, held in WidgetShortcutItem.type.
 */
package com.peltador.android.widget.domain.model

enum class WidgetShortcutType { GAME, AUDIO }
