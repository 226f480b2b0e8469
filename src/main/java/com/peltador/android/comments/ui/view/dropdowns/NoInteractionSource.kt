package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

// Interaction source that never reports interactions, so menu items show no press indication.
internal class NoInteractionSource : MutableInteractionSource {
    /**
     * Always empty, so indications never see a press.
     */
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * Reports the interaction as accepted, although it is discarded.
     */
    override fun tryEmit(interaction: Interaction) = true
}
