/*
 * Shows the platform share sheet in response to two inputs, a pending share request and the state
 * of gift link generation. Each input is watched by its own LaunchedEffect, which restarts
 * whenever its key changes. After a sheet is launched, the matching reset callback runs so the
 * caller can clear the state and a later request starts the effect again.
 */
package com.peltador.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.gift.GiftShareSource
import com.peltador.android.gift.ShareState
import com.peltador.android.share.ShareContentType
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher

@Composable
fun ShareAndGiftBottomSheets(
    giftLinkState: ShareState,
    shareRequest: ShareBottomSheetRequest?,
    isInAppReviewEnabled: Boolean,
    onResetGiftShare: () -> Unit,
    onResetShareSheet: () -> Unit,
    onGiftError: (ShareState.ErrorState) -> Unit,
    onGiftLinkGenerationComplete: suspend () -> Unit,
    onInAppReview: () -> Unit,
    onShareSheetOpened: () -> Unit,
) {
    val context = LocalContext.current

    // A null request runs nothing, and the review prompt follows the sheet only when the flag is
    // on.
    LaunchedEffect(shareRequest) {
        if (shareRequest != null) {
            onShareSheetOpened()
            ShareSheetLauncher.showShareSheet(
                context,
                shareRequest
            )
            onResetShareSheet()
            if (isInAppReviewEnabled) {
                onInAppReview()
            }
        }
    }

    // Handle gift link generation
    LaunchedEffect(giftLinkState) {
        when (giftLinkState) {
            is ShareState.ReadyState -> {
                // Generation-complete is signalled for both the ready and the error outcome, and
                // any other state is ignored.
                onGiftLinkGenerationComplete()
                // The final argument is true only when the link was requested from the kebab
                // action sheet.
                ShareSheetLauncher.showShareSheet(
                    context,
                    ShareBottomSheetRequest.GiftArticleShare(
                        giftLinkState.url,
                        giftLinkState.uri,
                        giftLinkState.title,
                        giftLinkState.imageUrl,
                        ShareContentType.ARTICLE,
                        giftLinkState.source == GiftShareSource.KebabActionSheet
                    )
                )
                onResetGiftShare()
            }

            is ShareState.ErrorState -> {
                onGiftLinkGenerationComplete()
                onGiftError(giftLinkState)
            }

            else -> {}
        }
    }
}
