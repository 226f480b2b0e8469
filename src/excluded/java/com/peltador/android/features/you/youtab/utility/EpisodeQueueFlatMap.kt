/*
 * Forwards the episode queue for a user into a collector. An empty id gives one empty success, and
 * any other id streams the view model's queue mapped to player episodes.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class EpisodeQueueFlatMap(
    private val viewModel: UtilityYouTabViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<FetchState<List<Episode>>>,
        userId: String
    ) {
        // Without a user id the queue is simply empty.
        val flow: Flow<FetchState<List<Episode>>> = if (userId.isEmpty()) {
            flowOf(FetchState.Success(emptyList()))
        } else {
            // catch only sees failures from the use case flow and the mapping, not from the
            // downstream collector.
            QueueFlowMapFlow(viewModel.observeEpisodeQueueUseCase())
                .catch(QueueFlowErrorHandler())
        }

        collector.emitAll(flow)
    }
}
