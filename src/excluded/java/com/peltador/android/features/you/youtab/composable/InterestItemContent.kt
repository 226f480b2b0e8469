/*
 * Builds one row of the interests list. It looks up the item at index and resolves its type, and
 * for known types it derives the title, subtitle, byline and optional feed link. It then draws
 * InterestCard with InterestCardContent as its body, followed by a 20dp gap. Card actions such as
 * removal, the removal snackbar, podcast preferences, saved items and playback are forwarded to
 * the view model together with this interest.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.interests.InterestCard
import com.peltador.android.interests.InterestType
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestItem
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * Renders the interest card of a LazyColumn item.
 */
@Composable
internal fun LazyItemScope.InterestItemContent(
    items: List<InterestItem>,
    viewModel: YouScreenViewModel,
    showReorderBottomSheet: MutableState<Boolean>,
    snackbarUtil: SnackbarUtil?,
    uriHandler: UriHandler,
    saveHandler: SaveHandler,
    index: Int,
) {
    // items.get throws if index is outside the list, so index must come from the same list the
    // LazyColumn iterates.
    val interest = items.get(index = index)
    val interestType = InterestType.from(interest.type())
    // Unknown types produce neither a card nor a spacer, so the row takes no height.
    if (interestType != InterestType.UNKNOWN) {
        // Only newsletter and column interests yield a feed URL; the casts assume details()
        // matches the type string and throw ClassCastException otherwise.
        val rssUrl =
            when (interestType) {
                InterestType.NEWSLETTER -> (interest.details() as Interest.NewsletterInterest).url()
                InterestType.COLUMN -> (interest.details() as Interest.ColumnInterest).url()
                else -> null
            }

        // Subtitle priority: shuffle uses its description, flashback asks the view model to format
        // the quiz info, and any other opinion interest shows the opinion label. For example, an
        // opinion column gets the label, while an opinion shuffle still gets its description.
        val secondaryText =
            when {
                interestType == InterestType.SHUFFLE -> interest.description()
                interestType == InterestType.FLASHBACK -> {
                    val flashbackInterest =
                        interest.details() as Interest.FlashbackQuizInterest
                    viewModel.flashbackSubtitle(flashbackInterest.quizInfo())
                }

                interest.isOpinion() -> stringResource(id = R.string.interest_opinion)
                else -> null
            }

        // Flashback cards always show the fixed quiz title instead of the stored title.
        val interestName =
            if (interestType == InterestType.FLASHBACK) {
                stringResource(id = R.string.flashbackQuizTitle)
            } else {
                interest.title()
            }

        // A byline is passed only for opinion interests; the new and updated flags are looked up
        // by id and by section respectively.
        InterestCard(
            interestName,
            secondaryText,
            if (interest.isOpinion()) interest.byline() else null,
            viewModel.isNew(interest.id()),
            viewModel.isUpdated(interest.section()),
            viewModel.editMode(),
            { viewModel.onRemoveInterest(interest, showReorderBottomSheet) },
            {
                viewModel.showRemovedInterestSnackbar(
                    interest,
                    snackbarUtil
                )
            },
            {
                // Tapping the link does nothing when rssUrl is null, which is the case for every
                // type except newsletter and column.
                rssUrl?.let {
                    uriHandler.openUri(uri = rssUrl)
                }
            },
            { preference ->
                viewModel.loadManagePodcast(interest, preference)
            },
            { savedItem ->
                viewModel.loadAssetMeta(interest.id(), savedItem)
            },
            { context, assetId ->
                viewModel.playPodcast(context, interest.id(), assetId)
            },
        ) {
            InterestCardContent(interest, saveHandler, viewModel)
        }

        // A fixed gap follows each rendered card to separate rows.
        Spacer(modifier = Modifier.height(height = 20.dp))
    }
}
