/*
 * Turns each download state of program content into a download state of a program result, for one
 * presenter and a fixed page index, and forwards it downstream. Success, Cached and Error run the
 * same steps. They build page parameters from the page info and derive the program state. They
 * restyle only when that state differs from the presenter's last state, build a page from the
 * styled program, and record the content on the presenter. The presenter is state that every
 * emission reads and writes, so emissions act on it in the order they arrive.
 */
package com.peltador.android.home.ui.presenters

import com.peltador.android.coroutinesutils.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.ProgramContent
import unnamed.ProgramResult

/**
 * Maps each download state of the program content to a download state of the program result
 * and passes it on downstream. Idle and failure states are passed on unchanged.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class SubscribeToProgramCollector(
    private val downstream: FlowCollector<DownloadState<ProgramResult>>,
    private val presenter: ProgramPresenter,
    private val index: Int
) : FlowCollector<DownloadState<ProgramContent>> {

    /**
     * The casts for Idle and Failure reuse the incoming instance under the result type, and the
     * compiler cannot check that type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: DownloadState<ProgramContent>) {
        val result: DownloadState<ProgramResult> =
            when (value) {
                DownloadState.Idle -> DownloadState.Idle as DownloadState<ProgramResult>
                is DownloadState.Success -> {
                    val content = value.data
                    // The page parameters built here feed the program state, the styling, the
                    // binders and the page factory below.
                    val viewContext = presenter.createPageParams(content.pageInfo())
                    val programState = with(presenter) {
                        content.program().createProgramStateFor(viewContext.configuration())
                    }
                    // When the new program state equals presenter.lastState, styling is skipped
                    // and styledProgram is null, so page is null too and the result carries only
                    // the state.
                    val styledProgram = if (programState != presenter.lastState) {
                        presenter.styledProgramFor(
                            content.program(),
                            viewContext,
                            content.pageInfo(),
                            content.metadata()
                        )
                    } else {
                        null
                    }
                    val instant = when (value) {
                        is DownloadState.Error -> {
                            value.throwable?.let {
                                Logger.error(it)
                            }
                            content.program().timestamp()
                        }
                        else -> null
                    }
                    // Web view binders are set up for the styled program before the page is
                    // created from it, and both steps are skipped when styledProgram is null.
                    val page = styledProgram?.also {
                        presenter.initWebViewBindersEntry(it, viewContext)
                    }?.let {
                        presenter.pageFactory.get().create(it, viewContext, index)
                    }
                    // The content is recorded on the presenter after the page is built, in every
                    // branch that carries data.
                    presenter.setProgram(content)
                    DownloadState.Success(ProgramResult(programState, styledProgram, page, instant))
                }
                is DownloadState.Cached -> {
                    val content = value.data
                    val viewContext = presenter.createPageParams(content.pageInfo())
                    val programState = with(presenter) {
                        content.program().createProgramStateFor(viewContext.configuration())
                    }
                    val styledProgram = if (programState != presenter.lastState) {
                        presenter.styledProgramFor(
                            content.program(),
                            viewContext,
                            content.pageInfo(),
                            content.metadata()
                        )
                    } else {
                        null
                    }
                    val instant = when (value) {
                        is DownloadState.Error -> {
                            value.throwable?.let {
                                Logger.error(it)
                            }
                            content.program().timestamp()
                        }
                        else -> null
                    }
                    val page = styledProgram?.also {
                        presenter.initWebViewBindersEntry(it, viewContext)
                    }?.let {
                        presenter.pageFactory.get().create(it, viewContext, index)
                    }
                    presenter.setProgram(content)
                    // This branch builds the same result as the Success branch but wraps it as
                    // Cached, so downstream can still tell where it came from.
                    DownloadState.Cached(ProgramResult(programState, styledProgram, page, instant))
                }
                is DownloadState.Error -> {
                    val content = value.data
                    val viewContext = presenter.createPageParams(content.pageInfo())
                    val programState = with(presenter) {
                        content.program().createProgramStateFor(viewContext.configuration())
                    }
                    val styledProgram = if (programState != presenter.lastState) {
                        presenter.styledProgramFor(
                            content.program(),
                            viewContext,
                            content.pageInfo(),
                            content.metadata()
                        )
                    } else {
                        null
                    }
                    // Only here does the error case apply: a present throwable is logged and the
                    // program's timestamp becomes the result's instant.
                    val instant = when (value) {
                        is DownloadState.Error -> {
                            value.throwable?.let {
                                Logger.error(it)
                            }
                            content.program().timestamp()
                        }
                        else -> null
                    }
                    val page = styledProgram?.also {
                        presenter.initWebViewBindersEntry(it, viewContext)
                    }?.let {
                        presenter.pageFactory.get().create(it, viewContext, index)
                    }
                    presenter.setProgram(content)
                    // The original message and throwable are carried over unchanged beside the
                    // built result.
                    DownloadState.Error(
                        ProgramResult(programState, styledProgram, page, instant),
                        value.message,
                        value.throwable
                    )
                }
                is DownloadState.Failure -> value as DownloadState<ProgramResult>
            }
        // Exactly one value is forwarded for each upstream value, and emit suspends until
        // downstream has taken it.
        downstream.emit(result)
    }
}
