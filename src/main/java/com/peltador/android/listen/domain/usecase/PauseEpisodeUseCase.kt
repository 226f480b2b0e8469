/*
 * Pauses the current episode by calling the player on the injected dispatcher, so a caller on any
 * thread suspends instead of blocking.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class PauseEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    suspend operator fun invoke() {
        withContext(dispatcher) {
            player.pauseEpisode()
        }
    }
}
