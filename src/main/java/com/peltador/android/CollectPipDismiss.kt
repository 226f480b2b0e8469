/*
 * Closes the audio bottom sheet on each PiP dismiss event while collecting.
 */
package com.peltador.android

internal suspend fun MainActivity.collectPipDismiss() {
    audioPipState.dismissEvents().collect(PipDismissCollector(this))
}
