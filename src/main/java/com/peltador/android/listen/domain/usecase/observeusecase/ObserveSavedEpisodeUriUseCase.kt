/*
 * Exposes the stored set of episode URI strings as a flow that skips repeated equal sets.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import unnamed.DataSource2

public class ObserveSavedEpisodeUriUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: DataSource2
) {
    /**
     * flowOn comes first, so the load runs on the dispatcher and the duplicate check runs in the
     * collector's context.
     */
    public suspend operator fun invoke(): Flow<Set<String>> =
            (repository.loadData() as Flow<Set<String>>)
                .flowOn(dispatcher)
                .distinctUntilChanged()
}
