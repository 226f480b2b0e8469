package unnamed

import com.peltador.android.listen.domain.model.Show

/**
 * The shows that ObserveCuratedShowsUseCase emits, in the order of the requested ids, with the
 * selected show uris beside them (ObserveShowsCarouselUseCase reads them as followedUris).
 */
data class ShowsWithSelection(val shows: List<Show>, val followedUris: Set<String>)
