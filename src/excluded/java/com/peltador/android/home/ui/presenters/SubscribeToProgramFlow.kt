/*
 * Wraps a flow of program content download states so that collecting it runs each state through
 * SubscribeToProgramCollector for the given presenter and index.
 */
package com.peltador.android.home.ui.presenters

import com.peltador.android.coroutinesutils.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProgramContent
import unnamed.ProgramResult

@Suppress("EXPERIMENTAL_API_USAGE")
class SubscribeToProgramFlow(
    private val source: Flow<DownloadState<ProgramContent>>,
    private val presenter: ProgramPresenter,
    private val index: Int
) : Flow<DownloadState<ProgramResult>> {
    /**
     * Each call to collect starts a new collection of source with its own collector.
     */
    override suspend fun collect(collector: FlowCollector<DownloadState<ProgramResult>>) {
        source.collect(SubscribeToProgramCollector(collector, presenter, index))
    }
}
