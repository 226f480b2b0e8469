/*
 * Resolves an episode's icon string from the first value its show emits in the repository, falling
 * back to a fixed asset picked by the episode's synthetic-narration flag.
 */
package com.peltador.android.listen.domain.usecase

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.SyntheticNarrationAsset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ShowRepository

class IconShowFromEpisodeUseCase(
    private val showRepository: ShowRepository
) {
    // Uses the show's icon when available, otherwise the narration-type default asset.
    suspend fun resolveIcon(episode: Episode): String {
        return try {
            // A missing show URI still queries the repository instead of going straight to the
            // fallback.
            val showId = episode.showUri ?: ""
            val show = showRepository.observeShow(showId).firstOrNull()
            show?.imageUrl ?: fallbackIcon(episode)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other repository failure yields the fallback icon.
            fallbackIcon(episode)
        }
    }

    private fun fallbackIcon(episode: Episode): String {
        return if(episode.isSyntheticNarration) SyntheticNarrationAsset.SyntheticNarration.asset else SyntheticNarrationAsset.NonSyntheticNarration.asset
    }
}
