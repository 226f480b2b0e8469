/*
 * Delegates replay to replayUseCase, passing no arguments.
 */
package com.peltador.android.media.audio

private suspend fun AudioState.replayFromDrawer() {
    replayUseCase()
}
