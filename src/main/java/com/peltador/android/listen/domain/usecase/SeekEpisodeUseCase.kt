/*
 * Moves playback to a new position by passing the value, unchanged, to the player on the injected
 * dispatcher.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class SeekEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    suspend operator fun invoke(newPosition: Long) {
        withContext(dispatcher) {
            player.seekTo(newPosition)
        }
    }
}
