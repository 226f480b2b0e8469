/*
 * Turns playback updates into the URI of the episode now playing. A null playback, or any state
 * other than PLAYING, emits null, so a pause sends null instead of the episode's URI.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.model.PlayerState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingArticleCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Playback?> {
    override suspend fun emit(value: Playback?) {
        collector.emit(
            value?.takeIf { it.playerState == PlayerState.PLAYING }?.currentEpisodeUri
        )
    }
}
