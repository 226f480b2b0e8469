/*
 * Supplies sample data for Compose previews of a list of RecircCommentUiData cards. The preview
 * tool renders each item of values, so every preview using this provider renders once with three
 * sample cards and once with an empty list. The cards vary the inputs a card would react to: a
 * long writer and place name with both counts above zero, a card with both counts at zero, and a
 * picked card with one zero count and no avatar color. The fourth constructor argument is passed
 * positionally as null on every card.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.android.comments.mvi.comments.state.RecircCommentUiData
import com.peltador.android.comments.mvi.model.CommentColorUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.persistentListOf

class RecircCommentsPreviewProvider : PreviewParameterProvider<ImmutableList<RecircCommentUiData>> {
    /**
     * Order matters here: the populated cards come first and the empty persistentListOf() second,
     * which gives the no-comments case its own preview.
     */
    override val values: Sequence<ImmutableList<RecircCommentUiData>> =
        sequenceOf(cards, persistentListOf())

    companion object {
        // Kept in the companion object so previews can pass this list directly. Each headline
        // describes the count case its card stands for.
        val cards: ImmutableList<RecircCommentUiData> = immutableListOf(
            RecircCommentUiData(
                cardId = 1,
                writer = "Fiddlesticks the great",
                displayName = "Amazing Place With A Very Long Name",
                headline = "The thing nobody mentions is that the incentives were set up years ago, and everyone involved knew exactly what would happen.",
                picked = false,
                likes = 3,
                replies = 637,
                null,
                avatarColor = CommentColorUi(
                    lightModeColor = 0xFF6D3B8E.toInt(),
                    darkModeColor = 0xFFF3C9E8.toInt(),
                ),
            ),
            RecircCommentUiData(
                cardId = 2,
                writer = "P. Wodehouse",
                displayName = "Brooklyn",
                headline = "Both counts are zero, so this one has no footer and its body gets the extra line.",
                picked = false,
                likes = 0,
                replies = 0,
                null,
                avatarColor = CommentColorUi(
                    lightModeColor = 0xFF1F5F43.toInt(),
                    darkModeColor = 0xFFBFE6D2.toInt(),
                ),
            ),
            RecircCommentUiData(
                cardId = 3,
                writer = "A Reporter",
                displayName = "Reporter covering higher education",
                headline = "One count is zero, so it's omitted and the footer still renders.",
                picked = true,
                likes = 0,
                replies = 16,
                null,
                avatarColor = null,
            ),
        )
    }
}
