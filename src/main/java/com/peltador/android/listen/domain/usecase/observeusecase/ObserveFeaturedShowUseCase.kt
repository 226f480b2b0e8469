/*
 * Turns the repository's show stream into the featured shows only, ordered from highest to lowest
 * sortWeight.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import com.peltador.android.listen.domain.model.Show
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.comparisons.compareValues
import unnamed.ShowRepository

class ObserveFeaturedShowUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val showRepository: ShowRepository
) {
    // Orders shows in descending order of their sort key.
    private class ShowComparator : Comparator<Show> {
        override fun compare(o1: Show, o2: Show): Int {
            // The arguments are swapped to give descending order: with weights 3 and 7,
            // compareValues(7, 3) is positive, so 7 comes before 3.
            return compareValues(o2.sortWeight, o1.sortWeight)
        }
    }

    operator fun invoke(): Flow<List<Show>> {
        return showRepository
            .observeShows()
            .map { shows -> shows.filter { show -> show.isFeatured }.sortedWith(ShowComparator()) }
            .flowOn(dispatcher)
            .distinctUntilChanged()
    }
}
