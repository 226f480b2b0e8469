/*
 * Merges four playback streams into one Playback value and drops emissions equal to the previous
 * one. combine waits until every source has emitted once, then re-emits whenever any source
 * changes.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import com.peltador.android.listen.domain.model.Playback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import unnamed.PlaybackSource

public class ObservePlaybackUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val playbackSource: PlaybackSource
) {
    /**
     * Each new value from any source rebuilds Playback from the latest value of all four. flowOn
     * moves the sources and the combine onto the dispatcher.
     */
    public operator fun invoke(): Flow<Playback> =
        combine(
            playbackSource.playerState(),
            playbackSource.currentEpisodeUri(),
            playbackSource.currentParentUri(),
            playbackSource.playbackProgress()
        ) { state, episodeUri, parentUri, progress ->
            Playback(episodeUri, parentUri, progress, state)
        }.distinctUntilChanged()
            .flowOn(dispatcher)
}
