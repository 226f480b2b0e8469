package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Plays an episode picked on the Shows tab, on the dispatcher: the player is told it comes from the
 * Shows tab, from which zone ([videoSubSection], its referring source) and with which
 * recommendation algorithms. [contentId] is the episode's content id, which the player reads from
 * the episode itself, so it is not passed on.
 */
class PlayShowsEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val player: Player,
) {
    suspend operator fun invoke(
        episodeUri: String,
        videoSubSection: String,
        algos: Map<String, String>,
        contentId: String,
    ) {
        withContext(dispatcher) {
            player.playPauseEpisode(
                episodeUri = episodeUri,
                section = SHOWS_TAB_SECTION,
                referringSource = videoSubSection,
                recommendedAlgos = algos.takeIf { it.isNotEmpty() },
                playAll = false,
            )
        }
    }

    private companion object {
        /** The section the player reads to pick the Shows tab's player. */
        const val SHOWS_TAB_SECTION = "shows tab"
    }
}
