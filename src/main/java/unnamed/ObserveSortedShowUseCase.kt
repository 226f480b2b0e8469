/*
 * Emits the repository's shows sorted by name with case ignored, so "apple" comes before "Banana";
 * the sorting runs on the dispatcher.
 */
package unnamed

import com.peltador.android.listen.domain.model.Show
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** All stored shows, by name (case ignored). */
class ObserveSortedShowUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val listenRepository: ListenRepository,
) {
    /**
     * sortedWith is stable, so names that differ only in case keep their stored order; equal
     * sorted lists are dropped after flowOn.
     */
    operator fun invoke(): Flow<List<Show>> =
        listenRepository.observeShows()
            .map { shows -> shows.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }) }
            .flowOn(dispatcher)
            .distinctUntilChanged()
}
