/*
 * Starts an episode by handing its URI to the player on the injected dispatcher, suspending the
 * caller until the player call returns.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class PlayEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    suspend operator fun invoke(episodeUri: String) {
        withContext(dispatcher) {
            player.playEpisode(episodeUri)
        }
    }
}
