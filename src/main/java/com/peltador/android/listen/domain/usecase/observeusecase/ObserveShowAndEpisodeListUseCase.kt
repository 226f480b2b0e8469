/*
 * Watches one show and the full episode list, and emits the show together with its own episodes,
 * newest first. Emissions where the show is null are dropped, so nothing is emitted until the show
 * exists.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Show
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import unnamed.EpisodeRepository
import unnamed.ListenRepository
import unnamed.SyntheticNarrationPreferences
import unnamed.ShowWithEpisodes

public class ObserveShowAndEpisodeListUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val episodeRepository: ListenRepository,
    private val showRepository: EpisodeRepository,
    private val preferences: SyntheticNarrationPreferences
) {
    /**
     * The preference is read each time either source emits and is not observed itself. A change in
     * the setting shows up only on the next show or episode-list emission.
     */
    public operator fun invoke(showUri: String): Flow<ShowWithEpisodes> = combine(
        episodeRepository.observeShow(showUri),
        showRepository.episodeListFlow()
    ) { show: Show?, allEpisodes: List<Episode> ->
        show?.let {
            // Negating firstPublished sorts in descending order. For example, dates 10, 30 and 20
            // become 30, 20, 10.
            val episodes = allEpisodes
                .filter { e -> e.showUri == showUri }
                .sortedBy { -it.firstPublished }
                .mapIndexed { index, episode ->
                    if (!preferences.isSyntheticNarrationEnabled() && index > 1) {
                        // With the setting off, every episode from index 2 on is flagged. In the
                        // example above, only the episode published at 10 is flagged.
                        episode.copy(isSyntheticNarration = true)
                    } else {
                        episode
                    }
                }
            // When the show is null, the let block yields null and filterNotNull removes it.
            ShowWithEpisodes(show, episodes)
        }
    }
        .filterNotNull()
        .flowOn(dispatcher)
        .distinctUntilChanged()
}
