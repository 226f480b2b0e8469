/*
 * Toggles playback of an episode by calling the player on the injected dispatcher, along with
 * optional section, referring-source and recommendation data.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Player

class PlayPauseEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player
) {

    /**
     * Thanks to the defaults, a caller can pass only the URI; each nullable extra goes to the
     * player unchanged, null included.
     */
    suspend operator fun invoke(
        episodeUri: String,
        section: String? = null,
        referringSource: String? = null,
        recommendedAlgos: Map<String, String>? = null,
        autoplay: Boolean = false
    ) {
        withContext(dispatcher) {
            // The autoplay flag reaches the player under the name playAll, and it is false unless
            // the caller sets it.
            player.playPauseEpisode(
                episodeUri = episodeUri,
                section = section,
                referringSource = referringSource,
                recommendedAlgos = recommendedAlgos,
                playAll = autoplay
            )
        }
    }

    /** Plays or pauses from a screen: [source] is the section, [sourcePage] the referring source. */
    suspend fun playPauseEpisode(episodeUri: String, source: String?, sourcePage: String?) =
        invoke(episodeUri, section = source, referringSource = sourcePage)
}
