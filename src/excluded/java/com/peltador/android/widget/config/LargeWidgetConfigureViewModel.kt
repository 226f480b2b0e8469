package com.peltador.android.widget.config

import com.peltador.android.widget.domain.model.WidgetAudioShowOption
import com.peltador.android.widget.domain.model.WidgetShortcutItem

private fun List<WidgetShortcutItem>.toAudioShowOptions(): List<WidgetAudioShowOption> {
    // Items without a non-blank showUri are dropped, a blank label falls back to the URI, and on
    // duplicate URIs the first item is kept.
    return mapNotNull { item ->
        val showUri = item.showUri?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        WidgetAudioShowOption(
            label = item.label.ifBlank { showUri },
            showUri = showUri,
        )
    }.distinctBy { it.showUri }
}
