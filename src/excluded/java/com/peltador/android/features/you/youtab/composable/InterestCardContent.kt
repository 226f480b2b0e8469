/*
 * Picks the body composable for one interest card by checking the runtime subtype of the item's
 * details, and wires each body's callbacks back to YouScreenViewModel. Newsletter and column
 * interests share the same ColumnInterest layout over their assets. Shuffle and flashback quiz
 * interests get dedicated cards, and every other subtype renders nothing. The item's index goes
 * with each event so the view model can tell which card raised it.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.Composable
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.interests.ShuffleExpandableInterestCard
import com.peltador.android.features.you.youtab.composable.interests.column.ColumnInterest
import com.peltador.android.features.you.youtab.composable.interests.flashback.FlashbackQuizInterest
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestItem
import com.peltador.android.saved.SaveHandler

/**
 * Renders the card-specific content for an interest item.
 */
@Composable
internal fun InterestCardContent(
    interest: InterestItem,
    saveHandler: SaveHandler,
    viewModel: YouScreenViewModel,
) {
    // details() is read once and bound to entity so each branch can smart-cast that same value;
    // any subtype not matched falls to else and emits no UI.
    when (val entity = interest.details()) {
        is Interest.NewsletterInterest -> {
            // Newsletter interests reuse the column layout: the first lambda opens a tapped asset
            // with the caller's activity, the second opens the action sheet for this item's index.
            ColumnInterest(
                entity.assets(),
                interest.index(),
                { asset, activity -> viewModel.openAsset(activity, asset) },
                { viewModel.openInterestActionSheet(interest.index()) },
            )
        }

        is Interest.ColumnInterest -> {
            ColumnInterest(
                entity.assets(),
                interest.index(),
                { asset, activity -> viewModel.openAsset(activity, asset) },
                { viewModel.openInterestActionSheet(interest.index()) },
            )
        }

        is Interest.ShuffleInterest -> {
            // Only the shuffle card receives saveHandler, and its last callback hands an edited
            // item and its position to the view model.
            ShuffleExpandableInterestCard(
                entity,
                interest.index(),
                { asset, activity -> viewModel.openAsset(activity, asset) },
                saveHandler,
                { viewModel.onShuffleAction() },
                { item, index ->
                    viewModel.updatePersonalizedItem(
                        item,
                        index
                    )
                },
            )
        }

        is Interest.FlashbackQuizInterest -> {
            // Unlike the other cards, the flashback quiz takes the index first, and it reports
            // question pages, result pages and answers through separate view model callbacks.
            FlashbackQuizInterest(
                interest.index(),
                entity,
                { asset, activity -> viewModel.openAsset(activity, asset) },
                { viewModel.openFlashbackActionSheet() },
                { context -> viewModel.openFlashback(context) },
                { viewModel.onFlashbackQuestionPage() },
                { viewModel.onFlashbackResultPage() },
                { viewModel.onFlashbackQuestionResponse() },
            )
        }

        else -> Unit
    }
}
