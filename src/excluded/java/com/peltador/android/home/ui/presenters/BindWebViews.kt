/*
 * Attaches a program's hybrid blocks and its embedded interactives to the program view, giving
 * both binders the same Android context and view container.
 */
package com.peltador.android.home.ui.presenters

import com.peltador.android.hybrid.HybridUserInfo
import unnamed.EmbeddedInteractive
import unnamed.HybridBlock
import unnamed.ProgramView
import unnamed.ProgramViewContext

internal fun ProgramPresenter.bindWebViews(
    hybridBlocks: List<Pair<HybridBlock, HybridUserInfo>>,
    programViewContext: ProgramViewContext,
    view: ProgramView,
    embeddedInteractives: List<EmbeddedInteractive>
) {
    // Hybrid blocks are bound first, then embedded interactives, each into the same container.
    hybridBlocksBinder.bind(hybridBlocks, programViewContext.context(), view.container())
    embeddedInteractivesBinder.bind(
        embeddedInteractives,
        programViewContext.context(),
        view.container()
    )
}
