/*
 * Reacts to gift-share state updates for the main activity. A ready state opens the share sheet
 * with the gift article's link, title and image. An error state shows an error dialog with that
 * error. Any other state is ignored. In both handled branches, the sheet state's n is called first
 * and the gift-share view model is reset last.
 */
package com.peltador.android

import androidx.compose.material3.SheetState
import com.peltador.android.gift.ShareState
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import kotlinx.coroutines.flow.FlowCollector

// MainActivity gift-share flow collector.
internal class GiftShareCollector(
    private val sheetState: SheetState,
    private val activity: MainActivity,
) : FlowCollector<ShareState> {
    override suspend fun emit(value: ShareState) {
        when (value) {
            is ShareState.ReadyState -> {
                sheetState.n()
                // The sheet is launched with the gift option turned off, and the page context is
                // read through current() at the moment this state arrives.
                ShareSheetLauncher.showShareSheet(
                    activity,
                    ShareBottomSheetRequest.GiftArticleShare(
                        value.url,
                        value.uri,
                        value.title,
                        value.imageUrl,
                        showGiftOption = false,
                        actionSheetPageContext = activity.actionSheetPageContext.current(),
                    ),
                )
                activity.giftShareViewModel.reset()
            }
            is ShareState.ErrorState -> {
                sheetState.n()
                activity.showGiftShareErrorDialog(value.error)
                activity.giftShareViewModel.reset()
            }
            else -> Unit
        }
    }
}
