/*
 * Dismisses the audio bottom sheet on the activity for every event; the Unit value carries no
 * data.
 */
package com.peltador.android

import com.peltador.android.media.audio.ui.AudioBottomSheetFragment
import kotlinx.coroutines.flow.FlowCollector

internal class PipDismissCollector(
    private val activity: MainActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        AudioBottomSheetFragment.dismiss(activity)
    }
}
