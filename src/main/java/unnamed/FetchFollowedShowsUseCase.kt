/*
 * Serves the followed-shows source by handing off to the repository's show-interest refresh, so
 * both ways of calling return the same flow.
 */
package unnamed

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Refreshes the show interests the user follows; the flow reports the fetch. */
class FetchFollowedShowsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val curatedShowsRepository: CuratedShowsRepository,
) : FollowedShowsSource {
    /**
     * The interface method and the invoke operator share one path.
     */
    override fun fetchFollowedShows(forceRefresh: Boolean): Flow<FetchState<Unit>> = invoke(forceRefresh)

    /**
     * flowOn runs the repository's upstream work on the given dispatcher; the collector's own
     * context is left unchanged.
     */
    operator fun invoke(forceRefresh: Boolean): Flow<FetchState<Unit>> =
        curatedShowsRepository.refreshShowInterests(forceRefresh).flowOn(dispatcher)
}
