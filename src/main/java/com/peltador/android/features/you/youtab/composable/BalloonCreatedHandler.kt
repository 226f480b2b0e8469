package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.Balloon

/**
 * Handler for when a balloon window is created.
 */
class BalloonCreatedHandler(
    private val addTooltipBalloonWindow: MutableState<Balloon?>,
) {
    /**
     * Replaces any stored balloon; the earlier one is not dismissed here.
     */
    fun onBalloonCreated(balloon: Balloon) {
        addTooltipBalloonWindow.setSheetValue(balloon)
    }
}

// The setter behind the balloon window delegate.
private fun MutableState<Balloon?>.setSheetValue(balloon: Balloon?) {
    value = balloon
}
