/*
 * Exposes the queue repository's episode list as a flow that is read on the injected dispatcher.
 */
package unnamed

import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/** The queued episodes, read from the queue repository on [dispatcher]. */
class EpisodeQueueState(
    private val dispatcher: CoroutineDispatcher,
    private val queueRepository: QueueRepository,
) : EpisodeQueueSource {
    /**
     * Equal lists in a row are passed on only once, and flowOn moves only the upstream stages onto
     * the dispatcher, not the collector.
     */
    override operator fun invoke(): Flow<List<Episode>> =
        queueRepository.episodeQueueFlow().distinctUntilChanged().flowOn(dispatcher)
}
