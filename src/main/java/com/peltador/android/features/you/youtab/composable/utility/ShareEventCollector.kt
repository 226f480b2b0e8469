package com.peltador.android.features.you.youtab.composable.utility

import android.content.Context
import com.peltador.android.features.you.youtab.utility.shared.ArticlesYouSharedViewModel
import com.peltador.android.features.you.youtab.utility.shared.ShareSheetAction
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes share sheet events from [ArticlesYouSharedViewModel] to [ShareSheetLauncher].
 *
 * Collected inside a LaunchedEffect so the flow subscription is scoped
 * to the composition lifetime and cancelled on dispose.
 */
internal class ShareEventCollector(
    private val viewModel: ArticlesYouSharedViewModel,
    private val context: Context,
) : FlowCollector<ShareSheetAction> {

    /**
     * Each event from the flow is handled in order; the next one waits until this call returns.
     */
    override suspend fun emit(value: ShareSheetAction) {
        collectShareEvent(value)
    }

    /**
     * Routes a [ShareSheetAction] to the share sheet.
     *
     * - [ShareSheetAction.OpenShareSheet]: fires the tap event and opens the
     *   gift article share sheet.
     */
    private suspend fun collectShareEvent(action: ShareSheetAction) {
        when (action) {
            is ShareSheetAction.OpenShareSheet -> {
                // The tap event is sent before the sheet opens.
                viewModel.sendTapEvent(action.uri)
                val shareRequest = ShareBottomSheetRequest.GiftArticleShare(
                    action.url,
                    action.uri,
                    action.title,
                    action.imageUrl,
                )
                // Uses the context captured when the collector was created.
                ShareSheetLauncher.showShareSheet(
                    context,
                    shareRequest,
                )
            }
        }
    }
}
