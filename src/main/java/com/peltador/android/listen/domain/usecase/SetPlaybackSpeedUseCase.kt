/*
 * Changes playback speed by passing the given factor, unchanged, to the player on the injected
 * dispatcher while the caller suspends.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class SetPlaybackSpeedUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    suspend operator fun invoke(speed: Float) {
        withContext(dispatcher) {
            player.setPlaybackSpeed(speed)
        }
    }
}
