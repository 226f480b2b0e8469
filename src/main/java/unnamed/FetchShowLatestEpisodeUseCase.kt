package unnamed

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Fetches a show's latest episode into the episode store; the cache serves it unless [forceRefresh]. */
class FetchShowLatestEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: EpisodeRepository,
) {
    suspend operator fun invoke(showUri: String, forceRefresh: Boolean = false): Flow<FetchState<*>> =
        withContext(dispatcher) {
            repository.fetchShowLatestEpisode(showUri, forceRefresh)
        }
}
