/*
 * Mutes or unmutes the player by passing the flag to it on the injected dispatcher, suspending the
 * caller until that call returns.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class MutePlaybackUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    suspend operator fun invoke(mute: Boolean) {
        withContext(dispatcher) {
            player.setMuted(mute)
        }
    }
}
