/*
 * Sends the player back to position zero on the injected dispatcher, using the same seek call that
 * an ordinary seek uses.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class ReplayEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    suspend operator fun invoke() {
        withContext(dispatcher) {
            player.seekTo(0L)
        }
    }
}
