/*
 * Prepares the player on the injected dispatcher; both named methods simply call invoke, so all
 * three entry points do the same work.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class PreparePlayerUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    suspend operator fun invoke() {
        withContext(dispatcher) {
            player.preparePlayer()
        }
    }

    suspend fun prepare() = invoke()

    suspend fun preparePlayer() = invoke()
}
