package com.peltador.android.media.audio.ui

import androidx.compose.ui.Alignment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Where the audio FAB sits on the screen: the alignment it was last moved to, kept in the saved
 * state so the FAB comes back in the same place after the screen is made again. It starts at the
 * bottom end, as the audio state's FAB does.
 */
class AudioFabAlignmentHandler(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val alignment = MutableStateFlow(
        savedStateHandle.get<String>(KEY_FAB_ALIGNMENT)?.let(::alignmentNamed) ?: Alignment.BottomEnd
    )

    val fabAlignment: StateFlow<Alignment> = alignment.asStateFlow()

    fun onFabMoved(alignment: Alignment) {
        this.alignment.value = alignment
        // Alignments that are not one of the nine named ones are not kept across a restore.
        savedStateHandle[KEY_FAB_ALIGNMENT] = ALIGNMENTS.entries.firstOrNull { it.value == alignment }?.key
    }

    private companion object {
        const val KEY_FAB_ALIGNMENT = "audio_fab_alignment"

        val ALIGNMENTS: Map<String, Alignment> = mapOf(
            "TopStart" to Alignment.TopStart,
            "TopCenter" to Alignment.TopCenter,
            "TopEnd" to Alignment.TopEnd,
            "CenterStart" to Alignment.CenterStart,
            "Center" to Alignment.Center,
            "CenterEnd" to Alignment.CenterEnd,
            "BottomStart" to Alignment.BottomStart,
            "BottomCenter" to Alignment.BottomCenter,
            "BottomEnd" to Alignment.BottomEnd,
        )

        fun alignmentNamed(name: String): Alignment? = ALIGNMENTS[name]
    }
}
