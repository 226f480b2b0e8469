package com.peltador.android.now.apollo

import com.peltador.android.apollo.now.DispatchListQuery
import com.peltador.android.apollo.now.DispatchListUrisQuery
import com.peltador.android.now.data.NowDispatch
import com.peltador.android.now.data.NowPromo

/**
 * Turns the dispatch list queries' answers into the Now screen's models: the promo (its module's text,
 * the dispatches' labels, times and summaries, the hybrid body to render) and the list of dispatch uris.
 * Paragraph text is the text of each text inline, paragraphs joined by a blank line.
 */
class NowParser {

    fun parse(dispatchList: DispatchListQuery.DispatchList): NowPromo {
        val module = dispatchList.promotionalModule
        return NowPromo(
            visible = dispatchList.showPromo,
            maxItems = module?.maxItems ?: 0,
            type = module?.type.orEmpty(),
            greeting = module?.greeting,
            content = text(module?.content?.content.orEmpty()),
            actionText = module?.actionText,
            dispatchList = dispatchList.dispatches?.edges.orEmpty().mapNotNull { edge ->
                edge.node?.nowDispatch?.let {
                    NowDispatch(text(it.summary?.content.orEmpty()), it.label, it.timestamp)
                }
            },
            hybridContent = dispatchList.hybridBody?.main?.contents.orEmpty(),
            lastModified = dispatchList.lastModified
        )
    }

    fun parse(dispatchList: DispatchListUrisQuery.DispatchList): List<String> =
        dispatchList.dispatches?.edges.orEmpty().mapNotNull { it.node?.uri }

    private fun text(blocks: List<DispatchListQuery.Content1>): String =
        blocks.mapNotNull { block ->
            block.nowParagraphBlock?.content?.mapNotNull { it.onTextInline?.text }?.joinToString("")
        }.joinToString("\n\n")
}
