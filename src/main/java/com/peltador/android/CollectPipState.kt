/*
 * Shows the audio bottom sheet for each true PiP state while collecting.
 */
package com.peltador.android

internal suspend fun MainActivity.collectPipState() {
    audioPipState.pipStates().collect(PipStateCollector(this))
}
