/*
 * Renders one interest as a bordered card on the "you" tab. Interest turns a UserInterest into the
 * card's inputs: title, caption, link, avatar, badge flags and view-model callbacks. It then fills
 * the card body with a content composable chosen by the payload subtype. InterestCard draws the
 * header: an optional round avatar, the title with an inline "newly added" label or an update dot,
 * a kebab menu built by getMenuItems for the current sort order, and the subtitle. The body
 * follows below the header. Each card remembers its own label-placement flag and sends at most one
 * badge impression when it enters composition.
 */
package com.peltador.android.features.you.youtab.composable.interests

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.peltador.android.features.you.youtab.SortOrder
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.interests.books.BooksInterestContent
import com.peltador.android.features.you.youtab.composable.interests.column.ColumnInterestContent
import com.peltador.android.features.you.youtab.composable.interests.filter.FilterInterestContent
import com.peltador.android.features.you.youtab.composable.interests.flashback.FlashbackInterestContent
import com.peltador.android.features.you.youtab.composable.interests.movies.MoviesInterestContent
import com.peltador.android.features.you.youtab.composable.interests.newsQuiz.NewsQuizInterestContent
import com.peltador.android.interests.InterestType
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.UserInterest
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.composeutils.conditional
import com.peltador.android.utils.snackbar.SnackbarUtil

import java.util.Locale

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.AppTheme
import unnamed.InterestItemScope
import unnamed.InterestTextStyles
import unnamed.KebabMenu
import unnamed.KebabMenuItem
import unnamed.R
import unnamed.currentActivity
import unnamed.interestCardPadding
import unnamed.styledText

/**
 * One accent colour shared by the "newly added" label text and the update dot, so the two badges
 * look alike.
 */
private val newlyAddedColor = Color(0xFF4A94EB)

/**
 * Header-plus-body card. Callers supply all text, flags and callbacks, so the card holds no data
 * beyond the label-placement flag. The window size class is computed only to pick the header
 * padding.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun InterestCard(
    title: String,
    subTitle: String?,
    imageUrl: String?,
    showInNewlyAdded: Boolean,
    showUpdatedInterestDot: Boolean,
    selectedSortOption: StateFlow<SortOrder>,
    onReorderClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onTitleClick: () -> Unit,
    sendTabOnKebabMenuInteraction: () -> Unit,
    sendNewlyAddedLabelImpression: () -> Unit,
    sendUpdatedInterestDotImpression: () -> Unit,
    url: String?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The sort order is collected as state, so a change of sort option recomposes the card and
    // rebuilds the kebab menu items.
    val sortOrder by selectedSortOption.collectAsState()
    // There is no window size class when no activity is available. The header padding then falls
    // back to 16.dp.
    val activity = currentActivity()
    val windowSizeClass = if (activity != null) calculateWindowSizeClass(activity) else null

    Surface(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        color = AppTheme.colors.surface,
        border = BorderStroke(1.dp, AppTheme.colors.stroke),
        elevation = 0.dp
    ) {
        // Keyed on Unit, so this runs once when the card enters composition and not again on
        // recomposition, even if the flags change later. The "newly added" impression wins over
        // the dot impression, which matches the dot being hidden whenever the label shows.
        LaunchedEffect(Unit) {
            if (showInNewlyAdded) {
                sendNewlyAddedLabelImpression()
            } else if (showUpdatedInterestDot) {
                sendUpdatedInterestDotImpression()
            }
        }

        // Set once the title wraps, so the "newly added" label moves below it
        var showNewlyAddedLabel by remember { mutableStateOf(false) }

        // The header row sits above the caller's content, and both sit inside the same bordered
        // surface.
        Column {
            Row(
                modifier = Modifier.padding(
                    if (windowSizeClass != null) interestCardPadding(windowSizeClass) else 16.dp
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title area is clickable only for a non-blank url. A blank url therefore
                // never reaches onTitleClick, even though that callback only checks for null.
                Row(
                    modifier = Modifier.conditional(!url.isNullOrBlank()) {
                        clickable { onTitleClick() }
                    },
                    verticalAlignment = Alignment.Top
                ) {
                    // The avatar and its 6.dp gap appear only for a non-blank image URL. The same
                    // placeholder drawable is shown while loading and on error, and the image is
                    // clipped to a 50.dp circle.
                    if (!imageUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(50.dp)
                                .aspectRatio(1f)
                                .clip(CircleShape),
                            placeholder = painterResource(R.drawable.ic_placeholder_vector),
                            error = painterResource(R.drawable.ic_placeholder_vector),
                            contentScale = ContentScale.Fit
                        )

                        Spacer(modifier = Modifier.width(6.dp))
                    }

                    Column {
                        Row(
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Bold title, a space, then the upper-cased label, all in one
                            // annotated string. When the whole thing fits on one line, the label
                            // reads inline right after the title.
                            val titleText = buildAnnotatedString {
                                withStyle(
                                    style =
                                        InterestTextStyles.title.copy(
                                            fontWeight = FontWeight.Bold,
                                            letterSpacing = 0.0.sp
                                        ).toSpanStyle()
                                ) {
                                    append(title)
                                }
                                // The label is upper-cased with Locale.ROOT, so the casing does
                                // not depend on the device language.
                                if (showInNewlyAdded) {
                                    append(" ")
                                    withStyle(
                                        style =
                                            InterestTextStyles.label.copy(
                                                color = newlyAddedColor
                                            ).toSpanStyle()
                                    ) {
                                        append(
                                            stringResource(R.string.newly_added)
                                                .uppercase(Locale.ROOT)
                                        )
                                    }
                                }
                            }

                            // The weights 7f and 1f split the header width between the title block
                            // and the kebab menu. The title gets 7/8 of the space after the
                            // avatar, and the menu gets 1/8.
                            Row(
                                modifier = Modifier.weight(7f),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Shows the combined text until it is seen to wrap, and after that
                                // only the plain styled title. For example, a title that fits on
                                // one line alone but spills to two lines with the label appended
                                // yields lineCount 2. That sets the flag, so the title is redrawn
                                // alone and the label moves below it.
                                Text(
                                    text = if (showNewlyAddedLabel) {
                                        styledText(title, AppTheme.typography.interestTitle)
                                    } else {
                                        titleText
                                    },
                                    onTextLayout = { textLayoutResult ->
                                        if (showInNewlyAdded && textLayoutResult.lineCount > 1) {
                                            showNewlyAddedLabel = true
                                        }
                                    },
                                )

                                // The dot needs updated content and no "newly added" label, so a
                                // card never shows both badges at once.
                                if (showUpdatedInterestDot && !showInNewlyAdded) {
                                    Box(
                                        modifier = Modifier
                                            .padding(start = 5.dp)
                                            .size(6.dp)
                                            .background(newlyAddedColor, CircleShape)
                                    )
                                }
                            }

                            // The menu items come from the collected sort order, and opening or
                            // using the menu reports a tracking interaction through the supplied
                            // callback.
                            KebabMenu(
                                getMenuItems(
                                    sortOrder,
                                    onRemoveClick = onRemoveClick,
                                    onReorderClick = onReorderClick
                                ),
                                { sendTabOnKebabMenuInteraction() },
                                Modifier.weight(1f)
                            )
                        }

                        // A null or blank subtitle takes no space. BOOKS interests with no books
                        // pass an empty caption and so show no subtitle.
                        if (!subTitle.isNullOrBlank()) {
                            Text(
                                text = subTitle,
                                color = AppTheme.colors.textSecondary,
                                style = InterestTextStyles.subtitle,
                            )
                        }

                        // This second copy of the label appears only after the inline version
                        // wrapped. The 8.dp spacer separates it from the subtitle, and maxLines =
                        // 1 keeps it from wrapping itself.
                        if (showInNewlyAdded && showNewlyAddedLabel) {
                            Spacer(modifier = Modifier.height(8.dp))

                            Text(
                                text = stringResource(R.string.newly_added).uppercase(Locale.ROOT),
                                maxLines = 1,
                                style = InterestTextStyles.label.copy(color = newlyAddedColor),
                            )
                        }
                    }
                }
            }

            // The caller's body content is drawn full width under the header, outside the header
            // padding.
            content()
        }
    }
}

/**
 * Composable because it reads string resources and theme colours. Remove, in the destructive
 * colour, is always the first item. Rearrange is offered only in YOUR_ORDER, since RANKED gets
 * just Remove.
 */
@Composable
fun getMenuItems(sortOrder: SortOrder, onRemoveClick: () -> Unit, onReorderClick: () -> Unit): List<KebabMenuItem> {
    val defaultMenuItem = KebabMenuItem(
        stringResource(R.string.interest_remove),
        { onRemoveClick() },
        AppTheme.colors.destructive
    )

    val customMenuItems = when (sortOrder) {
        SortOrder.YOUR_ORDER -> {
            listOf(
                defaultMenuItem,
                KebabMenuItem(
                    stringResource(R.string.interest_rearrange),
                    { onReorderClick() }
                )
            )
        }

        SortOrder.RANKED -> {
            listOf(defaultMenuItem)
        }
    }

    return customMenuItems
}

/**
 * Maps one stored interest to a full card and adds a fixed gap after it. The card is drawn inside
 * the InterestItemScope receiver.
 */
@Composable
fun InterestItemScope.Interest(
    interest: UserInterest,
    trackingParams: List<Any>,
    viewModel: YouScreenViewModel,
    onReorderClick: () -> Unit,
    undoSnackbarUtil: SnackbarUtil?,
    uriHandler: UriHandler,
    saveHandler: SaveHandler
) {
    val scope = rememberCoroutineScope()
    // An unrecognised type value returns early. It produces no card and no trailing spacer, so it
    // leaves no gap in the list.
    val interestType = InterestType.fromValue(interest.type)

    if (interestType == InterestType.UNKNOWN) {
        return
    }

    // Only COLUMN, NEWSLETTER and NEWSQUIZ cards carry a link. The casts require the payload
    // subtype to match the type value; a mismatch throws ClassCastException.
    val url = when (interestType) {
        InterestType.COLUMN -> (interest.interest as Interest.ColumnInterest).url
        InterestType.NEWSLETTER -> (interest.interest as Interest.NewsletterInterest).url
        InterestType.NEWSQUIZ -> (interest.interest as Interest.NewsQuizInterest).url
        else -> null
    }

    // The caption becomes the card subtitle. Quiz and flashback cards show a date formatted by the
    // view model, and shuffle cards show the description.
    val caption = when (interestType) {
        InterestType.NEWSQUIZ -> {
            viewModel.formatDate((interest.interest as Interest.NewsQuizInterest).latestQuiz.date)
        }

        InterestType.SHUFFLE -> {
            interest.description
        }

        InterestType.FLASHBACK -> {
            viewModel.formatDate((interest.interest as Interest.FlashbackQuizInterest).date)
        }

        // Books show their description only when at least one book exists. Otherwise the empty
        // string hides the subtitle.
        InterestType.BOOKS -> {
            if ((interest.interest as Interest.BooksInterest).count > 0) {
                interest.description
            } else {
                ""
            }
        }

        else -> {
            // All remaining types show an "opinion" caption for opinion interests, or no subtitle
            // at all.
            if (interest.isOpinion) stringResource(R.string.interest_opinion) else null
        }
    }

    val title = when (interestType) {
        // Flashback cards always use a fixed resource title instead of the stored title.
        InterestType.FLASHBACK -> stringResource(R.string.flashbackQuizTitle)
        else -> interest.title
    }

    val sortOrder = viewModel.selectedSortOption
    // Only opinion interests get an avatar. Other interests pass null even if they have an image
    // URL.
    val imageUrl = if (interest.isOpinion) interest.imageUrl else null
    val showInNewlyAdded = viewModel.isNewlyAdded(interest.createdDate)
    // The dot needs both newer content, as judged by the view model from the updated date, and the
    // interest not yet marked seen.
    val showUpdatedInterestDot =
        viewModel.hasNewContent(interest.updatedDate) && !interest.isSeen

    InterestCard(
        title = title,
        subTitle = caption,
        imageUrl = imageUrl,
        showInNewlyAdded = showInNewlyAdded,
        showUpdatedInterestDot = showUpdatedInterestDot,
        selectedSortOption = sortOrder,
        onReorderClick = onReorderClick,
        onRemoveClick = {
            viewModel.removeInterest(interest, trackingParams) {
                // The view model removes the interest and then calls back. That callback shows the
                // undo snackbar only when a snackbar util was provided.
                undoSnackbarUtil?.showSnackbar {}
            }
        },
        onTitleClick = {
            if (url != null) {
                // The link opens through the supplied UriHandler. A null url makes the tap a
                // no-op, and a blank url never gets here because the title is not clickable.
                uriHandler.openUri(url)
            }
        },
        sendTabOnKebabMenuInteraction = {
            viewModel.sendKebabMenuInteraction(interest.id, interest.name, trackingParams)
        },
        sendNewlyAddedLabelImpression = { viewModel.sendNewlyAddedLabelImpression(interest.id) },
        sendUpdatedInterestDotImpression = { viewModel.sendUpdatedInterestDotImpression(interest.id) },
        url = url,
        modifier = Modifier.padding(horizontal = 20.dp),
    ) {
        // The body is chosen by payload subtype, not by the parsed type. Newsletter and column
        // payloads share the same content composable with identical callbacks.
        when (interest.interest) {
            is Interest.NewsletterInterest -> {
                ColumnInterestContent(
                    viewModel.recentlyViewedManager::isViewedAsFlow,
                    (interest.interest as Interest.NewsletterInterest).assets,
                    interest.id,
                    trackingParams,
                    { asset, activity -> viewModel.openAsset(activity, asset) },
                    { viewModel.onSeeAllClick(interest.id, trackingParams) },
                )
            }

            is Interest.ColumnInterest -> {
                ColumnInterestContent(
                    viewModel.recentlyViewedManager::isViewedAsFlow,
                    (interest.interest as Interest.ColumnInterest).assets,
                    interest.id,
                    trackingParams,
                    { asset, activity -> viewModel.openAsset(activity, asset) },
                    { viewModel.onSeeAllClick(interest.id, trackingParams) },
                )
            }

            is Interest.ShuffleInterest -> {
                // Shuffle content gets the save handler and recently-viewed lookup, and reports
                // both the shuffle action and item taps with their index.
                ShuffleInterestContent(
                    interest.interest as Interest.ShuffleInterest,
                    interest.id,
                    trackingParams,
                    { asset, activity -> viewModel.openAsset(activity, asset) },
                    saveHandler,
                    viewModel.recentlyViewedManager::isViewedAsFlow,
                    { viewModel.onShuffleClick(trackingParams) },
                    { item, index -> viewModel.onShuffleItemClick(item, index) },
                )
            }

            is Interest.FlashbackQuizInterest -> {
                // Remembered per UserInterest, so a fresh interest from upstream resets this local
                // copy. The refresh callback below overwrites it with the result of
                // loadLatestInterest, which updates the body without changing the upstream data.
                val interestState = remember(interest) { mutableStateOf(interest.interest) }

                FlashbackInterestContent(
                    interest.id,
                    trackingParams,
                    interestState.value as Interest.FlashbackQuizInterest,
                    { asset, activity -> viewModel.openAsset(activity, asset) },
                    { viewModel.onFlashbackPrimaryClick(trackingParams) },
                    { viewModel.onFlashbackSecondaryClick(trackingParams) },
                    {
                        // Uses the composition's coroutine scope, so a refresh still in flight is
                        // cancelled when the card leaves composition. The refreshing indicator is
                        // read from the view model by interest id.
                        scope.launch {
                            interestState.value = viewModel.loadLatestInterest(interest).interest
                        }
                    },
                    { viewModel.isRefreshing(interest.id) },
                )
            }

            is Interest.FilterInterest -> {
                // Filter content forwards the selected filter name with the interest id for the
                // view model to handle. It also reports "more" taps and item taps with their
                // index.
                FilterInterestContent(
                    interest.id,
                    trackingParams,
                    interest.interest as Interest.FilterInterest,
                    saveHandler,
                    viewModel.recentlyViewedManager::isViewedAsFlow,
                    { filterName -> viewModel.onFilterSelected(interest.id, filterName, trackingParams) },
                    { viewModel.onFilterMoreClick(interest.id, trackingParams) },
                    { item, index -> viewModel.onFilterItemClick(item, index) },
                    { asset, activity -> viewModel.openAsset(activity, asset) },
                )
            }

            is Interest.BooksInterest -> {
                // Same local refresh pattern as flashback: the remembered payload resets when the
                // interest changes and is replaced by the refreshed load.
                val interestState = remember(interest) { mutableStateOf(interest.interest) }

                BooksInterestContent(
                    interest.id,
                    interestState.value as Interest.BooksInterest,
                    trackingParams,
                    { asset, activity -> viewModel.openAsset(activity, asset) },
                    {
                        scope.launch {
                            interestState.value = viewModel.loadLatestInterest(interest).interest
                        }
                    },
                    { viewModel.onBooksMoreClick(interest.id, trackingParams) },
                    { viewModel.isRefreshing(interest.id) },
                )
            }

            is Interest.MoviesInterest -> {
                // Movies also keep a locally refreshable copy of the payload, keyed on the
                // interest and replaced after loadLatestInterest returns.
                val interestState = remember(interest) { mutableStateOf(interest.interest) }

                MoviesInterestContent(
                    interest.id,
                    interestState.value as Interest.MoviesInterest,
                    trackingParams,
                    { asset, activity -> viewModel.openAsset(activity, asset) },
                    {
                        scope.launch {
                            interestState.value = viewModel.loadLatestInterest(interest).interest
                        }
                    },
                    { viewModel.onMoviesMoreClick(interest.id, trackingParams) },
                    { viewModel.isRefreshing(interest.id) },
                )
            }

            is Interest.NewsQuizInterest -> {
                // News quiz keeps a local copy too, and the whole view model is handed to its
                // content.
                val interestState = remember(interest) { mutableStateOf(interest.interest) }

                NewsQuizInterestContent(
                    interest.id,
                    trackingParams,
                    interestState.value as Interest.NewsQuizInterest,
                    viewModel,
                    {
                        scope.launch {
                            // News quiz refreshes through its own loader,
                            // loadLatestNewsQuizInterest, instead of loadLatestInterest.
                            interestState.value = viewModel.loadLatestNewsQuizInterest(interest).interest
                        }
                    },
                )
            }

            is Interest.AudioInterest -> {}
        }
    }

    // A 20.dp gap follows every rendered card, including audio interests, whose body is empty.
    Spacer(modifier = Modifier.height(20.dp))
}
