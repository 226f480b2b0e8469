package com.peltador.android.textsize

import androidx.lifecycle.ViewModel
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.text.size.TextSizePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.FontScaleStore
import unnamed.TextSizeTracker

/**
 * The text size screen's state: the sizes a reader can pick and the stored one. Picking a size
 * stores it (the font bus tells the open screens), reports it and updates the font scale store.
 */
class TextSizeViewModel(
    private val textSizePreferences: TextSizePreferences,
    private val textSizeTracker: TextSizeTracker,
    private val fontScaleStore: FontScaleStore,
) : ViewModel() {

    val sizes: List<NytFontSize> = NytFontSize.values().toList()

    private val selected = MutableStateFlow(current())

    val selectedSize: StateFlow<NytFontSize> = selected.asStateFlow()

    init {
        fontScaleStore.update(selected.value.getScale())
    }

    private fun current(): NytFontSize =
        sizes.firstOrNull { it.breakpoint == textSizePreferences.fontSize.breakpoint } ?: NytFontSize.getDefault()

    fun onSizeSelected(size: NytFontSize) {
        if (size == selected.value) return
        textSizePreferences.updateTextSize(size.breakpoint)
        fontScaleStore.update(size.getScale())
        textSizeTracker.trackTextSizeSelected(size)
        selected.value = size
    }
}
