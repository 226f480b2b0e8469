/*
 * Shows the audio bottom sheet for each emitted true value. False values are ignored, so this
 * collector never hides the sheet.
 */
package com.peltador.android

import com.peltador.android.media.audio.ui.AudioBottomSheetFragment
import kotlinx.coroutines.flow.FlowCollector

internal class PipStateCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) AudioBottomSheetFragment.show(activity)
    }
}
