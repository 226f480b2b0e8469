/*
 * Holds everything the large widget configure screen shows: the offered games and audio shows, the
 * two selected keys, and flags for warmup, saving and offline state.
 */
package com.peltador.android.widget.config

import com.peltador.android.widget.domain.model.WidgetAudioShowOption
import com.peltador.android.widget.domain.model.WidgetShortcutItem

data class LargeWidgetConfigureUiState(
    val gameOptions: List<WidgetShortcutItem> = emptyList(),
    val showOptions: List<WidgetAudioShowOption> = emptyList(),
    val selectedGameKey: String = "random",
    val selectedAudioKey: String = "most_recent",
    val showsLoadError: Boolean = false,
    val saveInProgress: Boolean = false,
    val cacheWarmupInProgress: Boolean = true,
    val offlineLocked: Boolean = false,
    val showOfflineDialog: Boolean = false,
)
