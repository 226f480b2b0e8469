/*
 * Exposes program loading as a flow of DownloadState values built by a ParallelStore. The store is
 * given three lambdas: a refresh check from the expiration checker, a repository download, and a
 * repository load that records a download on success. retrieveProgram supplies the params loader
 * for each stream and runs the flow on the IO dispatcher. The repository and params loader are
 * Lazy and are resolved only when a lambda first calls get().
 */
package com.peltador.android.home.domain

import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import com.peltador.android.gcpoutage.GcpDownException
import com.peltador.android.gcpoutage.GcpOutageManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import unnamed.PageSizeProvider
import unnamed.ProgramContent
import unnamed.ProgramExpirationChecker
import unnamed.ProgramParams
import unnamed.ProgramRepository
import dagger.Lazy
open class ProgramUseCase(
    private val programRepository: Lazy<ProgramRepository>,
    private val programExpirationChecker: ProgramExpirationChecker,
    private val programParamsLoader: Lazy<ProgramParamsLoader>,
    private val ioDispatcher: CoroutineDispatcher,
    private val gcpOutageManager: GcpOutageManager
) {

    private val parallelStore = ParallelStore<ProgramContent, ProgramParams>(
        { programExpirationChecker.shouldRefresh() },
        { params -> programRepository.get().downloadProgram(params) },
        { params ->
            // Fail instead of loading while an outage is reported
            if (gcpOutageManager.isGcpDown(true)) {
                // Throwing here skips getProgram, so recordDownload is not called during a
                // reported outage.
                throw GcpDownException()
            }
            programRepository.get().getProgram(params).also {
                // Because this runs in also on the returned value, a download is recorded only
                // when getProgram returns without throwing.
                programExpirationChecker.recordDownload()
            }
        }
    )


    open fun retrieveProgram(
        strategy: ParallelDownloadStrategy,
        currentProgram: ProgramContent?,
        pageSizeProvider: PageSizeProvider
    ): Flow<DownloadState<ProgramContent>> {
        // currentProgram is passed through to the store as is and may be null.
        return parallelStore.stream(strategy, {
            // Only FETCH_ALWAYS sets fetch to true; every other strategy passes false to the feed
            // and config loads.
            programParamsLoader.get().loadParams(
                strategy == ParallelDownloadStrategy.FETCH_ALWAYS,
                pageSizeProvider
            )
        }, currentProgram).flowOn(ioDispatcher)
    }
}
