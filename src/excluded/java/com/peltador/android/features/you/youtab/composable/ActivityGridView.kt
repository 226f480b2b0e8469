/*
 * Builds a vertical section with two list buttons, a grid of activity images, a sideways-scrolling
 * row of saved-subsection buttons and a "following" header. The entry composable reads two state
 * flows from the view model and sizes the grid from the window: column count, row count and a
 * square cell width. It asks the view model to fetch activities once, then passes the grid state
 * down to the grid composable. That composable shows loading cells, an empty or error box, or
 * clickable image cells depending on the state. Clicks go back out through lambdas, either to the
 * view model or to the caller.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.R

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.features.you.youtab.activitygrid.ActivityGridViewModel
import com.peltador.android.features.you.youtab.activitygrid.ItemSource
import com.peltador.android.saved.SavedSubSection
import com.peltador.android.utils.composeutils.loadingBackground

import unnamed.ActivityGridItem
import unnamed.ColorTokens
import unnamed.GridData
import unnamed.SectionHeader
import unnamed.Spacing
import unnamed.TextStyles
import unnamed.bodyFontFamily
import unnamed.findComponentActivity
import unnamed.getScreenWidthInDp
import unnamed.isCompact
import unnamed.isTablet
import unnamed.rememberWindowSizeClass
import unnamed.toColor

//region Public composables

/**
 * The Activity Grid UI
 *
 * Composable called to add the Activity Grid view using the [ActivityGridViewModel]
 * Activity Grid includes:
 * - 2 "On Your List" buttons - Saves and Recently Viewed
 * - images from user activities, laid out as a grid
 * - "On Your List" header with the saved subsections
 * - "Following" section header
 */
@Composable
fun ActivityGridView(
    onSavesClick: () -> Unit,
    onHistoryClick: () -> Unit,
    viewModel: ActivityGridViewModel,
    modifier: Modifier = Modifier,
) {
    // Each emission recomposes the view. gridState picks which grid branch renders, and
    // sectionConfig supplies the subsection buttons in their stored order.
    val gridState by viewModel.gridState.collectAsState()
    val sectionConfig by viewModel.subSectionConfig.collectAsState()
    // When no activity is found, windowSizeClass is null and shouldDisplayLandscapeGrid is false,
    // so the compact 5×4 layout is used.
    val activity = findComponentActivity()
    val windowSizeClass = activity?.let { rememberWindowSizeClass(it) }
    val shouldDisplayLandscapeGrid = windowSizeClass != null && !windowSizeClass.isCompact()

    // A non-compact window on a tablet gets 8 columns × 3 rows = 24 items. Every other case gets 5
    // × 4 = 20. A non-compact window on a phone keeps 5 × 4 but still passes shouldFillItems =
    // true, which changes the empty-box height.
    val columnNumber = if (shouldDisplayLandscapeGrid && LocalContext.current.isTablet()) 8 else 5
    val rowNumber = if (shouldDisplayLandscapeGrid && LocalContext.current.isTablet()) 3 else 4
    val numberOfItems = columnNumber * rowNumber
    // With no activity the width falls back to 375dp, so the cell width below can still be
    // computed.
    val screenWidth = if (activity != null) activity.getScreenWidthInDp().dp else 375.dp
    // This is 20dp on each side, matching the 20dp start padding given to the grid and the 20dp
    // horizontal padding in the header.
    val horizontalPadding = 20.dp * 2
    // The width left after side padding and the gaps between columns is shared equally. For
    // example, at 375dp with 5 columns: (375 − 40 − 4·gridGap) / 5 = 67dp − 0.8·gridGap per square
    // cell.
    val gridItemWidth = (screenWidth - (horizontalPadding + Spacing.gridGap * (columnNumber - 1))) / columnNumber

    // The Unit key runs the fetch once when this composable enters composition, not on every
    // recomposition. It runs again only if the view leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.fetchUserActivities()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
    ) {
        OnYourListActions(onSavesClick, onHistoryClick)
        Spacer(modifier = Modifier.height(Spacing.medium))
        // The click lambda passes the possibly-null activity together with the item's url to
        // openStory.
        ImageGrid(
            gridState = gridState,
            shouldFillItems = shouldDisplayLandscapeGrid,
            gridItemWidth = gridItemWidth,
            rowNumber = rowNumber,
            numberOfItems = numberOfItems,
            columnNumber = columnNumber,
            onClick = { item: ActivityGridItem -> viewModel.openStory(activity, item.url) },
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 20.dp),
        )
        // Subsection clicks are reported to the view model here, and the header also opens the
        // link itself.
        OnYourListHeader(
            subSections = sectionConfig.subsectionOrder,
            onSubsectionClick = { subsectionName: String, link: String ->
                viewModel.openSubsectionPage(subsectionName, link)
            },
            modifier = Modifier.wrapContentWidth(Alignment.Start),
        )
        Spacer(modifier = Modifier.height(Spacing.large))
        SectionHeader(stringResource(id = com.peltador.android.R.string.following))
    }
}

/**
 * FlowRow and its maxLines parameter need the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ImageGrid(
    gridState: DownloadState,
    shouldFillItems: Boolean,
    gridItemWidth: Dp,
    rowNumber: Int,
    numberOfItems: Int,
    columnNumber: Int,
    onClick: (ActivityGridItem) -> Unit,
    modifier: Modifier = Modifier,
    gridSpacing: Dp = Spacing.gridGap,
) {
    // Idle shows placeholders, both error states show a message box, and both data-carrying states
    // render whatever list getData returns.
    when (gridState) {
        is DownloadState.IdleState -> {
            // maxLines = 1 limits the placeholder to a single row of columnNumber loading cells.
            FlowRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(gridSpacing),
                verticalArrangement = Arrangement.spacedBy(gridSpacing),
                maxItemsInEachRow = columnNumber,
                maxLines = 1,
            ) {
                repeat(columnNumber) {
                    LoadingGridItem(gridItemWidth)
                }
            }
        }
        is DownloadState.FetchingErrorState, is DownloadState.ErrorState -> {
            // Passing columnNumber makes the box exactly as wide as one full row of cells and
            // gaps. The error text replaces EmptyGrid's default empty message.
            EmptyGrid(
                gridItemWidth = gridItemWidth,
                itemRowsCount = columnNumber,
                shouldFillItems = shouldFillItems,
                modifier = modifier,
                emptyMessage = stringResource(id = com.peltador.android.R.string.grid_error_state),
            )
        }
        is DownloadState.LoadingInBackground, is DownloadState.SuccessState -> {
            // A null result or a null gridItems list becomes an empty list, which falls through to
            // the empty box below.
            val gridData = gridState.getData() as GridData?
            val gridItem = gridData?.gridItems ?: listOf()
            // An empty list shows EmptyGrid with its default empty-state message instead of an
            // empty FlowRow.
            if (gridItem.isEmpty()) {
                EmptyGrid(
                    gridItemWidth = gridItemWidth,
                    itemRowsCount = columnNumber,
                    shouldFillItems = shouldFillItems,
                    modifier = modifier,
                )
            } else {
                // maxItemsInEachRow wraps the cells at columnNumber per row, and maxLines stops
                // any rows beyond rowNumber.
                FlowRow(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(gridSpacing),
                    verticalArrangement = Arrangement.spacedBy(gridSpacing),
                    maxItemsInEachRow = columnNumber,
                    maxLines = rowNumber,
                ) {
                    // take caps the list at columns × rows. For example, 23 items on a phone show
                    // the first 20 in 4 rows of 5, and 7 items show one full row plus a row of 2.
                    gridItem.take(numberOfItems).forEach { gridItemData ->
                        GridItem(
                            item = gridItemData,
                            gridItemWidth = gridItemWidth,
                            onClick = onClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun LoadingGridItem(
    gridItemWidth: Dp,
    modifier: Modifier = Modifier,
) {
    // The cell is a square of gridItemWidth, the same size as an image cell, so the layout does
    // not shift when data arrives.
    Box(
        modifier = modifier
            .size(gridItemWidth)
            .loadingBackground(ColorTokens.loadingItemBackground.toColor()),
    )
}

@Composable
fun GridItem(
    item: ActivityGridItem,
    gridItemWidth: Dp,
    onClick: (ActivityGridItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole square cell is the click target and passes the full item back to the caller.
    Box(
        modifier = modifier
            .size(gridItemWidth)
            .clickable {
                onClick.invoke(item)
            },
    ) {
        // The same drawable is used while loading and on failure. Crop fills the square without
        // distorting the image, cutting off the overflow.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(item.defaultImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = item.description,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = R.drawable.ic_placeholder_vector),
            error = painterResource(id = R.drawable.ic_placeholder_vector),
            contentScale = ContentScale.Crop,
        )
        // Saved icon overlay
        if (item.itemSource == ItemSource.SAVED) {
            // Only items from the saved source get this overlay: a 28dp circle of 60%-alpha black,
            // inset from the top-end corner, holding a 20dp icon.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Spacing.small, end = Spacing.small)
                    .size(28.dp)
                    .background(
                        ColorTokens.black
                            .toColor()
                            .copy(alpha = 0.6f),
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_saved),
                    contentDescription = "Saved",
                    modifier = Modifier.size(20.dp),
                    tint = ColorTokens.palette.savedIcon,
                )
            }
        }
    }
}

@Composable
fun OnYourListActions(
    onSavesClick: () -> Unit,
    onHistoryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons have weight 1f, so they share the row width equally after the itemGap spacer.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        ButtonWithIcon(
            iconResource = R.drawable.ic_saved,
            label = stringResource(id = com.peltador.android.R.string.saved),
            onClick = onSavesClick,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.size(Spacing.itemGap))
        ButtonWithIcon(
            iconResource = R.drawable.ic_history,
            label = stringResource(id = com.peltador.android.R.string.recently_viewed),
            onClick = onHistoryClick,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun OnYourListHeader(
    subSections: List<SavedSubSection>,
    onSubsectionClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered, so the row's scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // The URI handler is read from composition here because onClick lambdas run outside
    // composition.
    val uriHandler = LocalUriHandler.current

    Column(
        modifier = modifier.padding(horizontal = 20.dp),
    ) {
        Spacer(modifier = Modifier.height(Spacing.large))
        Text(
            text = stringResource(id = com.peltador.android.R.string.on_your_list),
            color = ColorTokens.primaryContent.toColor(),
            style = TextStyles.onYourListTitle,
        )
        Spacer(modifier = Modifier.height(Spacing.small))
        Text(
            text = stringResource(id = com.peltador.android.R.string.on_your_list_subtitle),
            color = ColorTokens.onYourListText.toColor(),
            style = TextStyle(
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontFamily = bodyFontFamily(),
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.2.sp,
            ),
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        Row(
            modifier = Modifier.horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        ) {
            // A section with a null link renders a button whose click does nothing. A section with
            // a link calls the callback first and then opens the link through the platform URI
            // handler.
            subSections.forEach { section ->
                OutlinedButton(
                    onClick = {
                        section.link?.let { link ->
                            onSubsectionClick.invoke(section.displayName, link)

                            // open the subsection link
                            uriHandler.openUri(link)
                        }
                    },
                    modifier = Modifier.height(44.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(width = 1.dp, color = ColorTokens.buttonBorder.toColor()),
                    contentPadding = PaddingValues(horizontal = 14.dp),
                ) {
                    Text(
                        text = section.displayName,
                        color = ColorTokens.primaryContent.toColor(),
                        style = TextStyles.sectionTitle,
                    )
                }
            }
        }
    }
}

/**
 * With the default parameter, stringResource is resolved in the caller's composition whenever no
 * message is passed.
 */
@Composable
fun EmptyGrid(
    gridItemWidth: Dp,
    itemRowsCount: Int,
    shouldFillItems: Boolean,
    modifier: Modifier = Modifier,
    emptyMessage: String = stringResource(id = com.peltador.android.R.string.grid_empty_state),
) {
    // The width n·gridItemWidth + (n − 1)·gridGap equals one FlowRow row of n cells. The minimum
    // height is 70dp when shouldFillItems is true, otherwise one cell height. clip comes before
    // background so the fill gets rounded corners. Padding comes after background so it insets the
    // text inside the coloured area.
    Box(
        modifier = modifier
            .width(gridItemWidth * itemRowsCount + Spacing.gridGap * (itemRowsCount - 1))
            .heightIn(
                min = if (shouldFillItems
                ) 70.dp
                else gridItemWidth,
            )
            .clip(RoundedCornerShape(Spacing.small))
            .background(color = ColorTokens.emptyStateBackground.toColor())
            .padding(horizontal = Spacing.medium, vertical = Spacing.medium),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = emptyMessage,
            color = ColorTokens.emptyStateText.toColor(),
            style = TextStyles.emptyMessage,
        )
    }
}

@Composable
fun ButtonWithIcon(
    @DrawableRes iconResource: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The height is fixed at 44dp, matching the subsection buttons in the header, while the width
    // comes from the caller's modifier, such as the weights in the actions row.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(44.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = ColorTokens.buttonBorder.toColor()),
        contentPadding = PaddingValues(all = 10.dp),
    ) {
        // The full-width Box holds the icon-and-label row at its default top-start position inside
        // the button.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon reuses the label as its content description and shares the label's
                // primary content tint.
                Icon(
                    painter = painterResource(id = iconResource),
                    contentDescription = label,
                    modifier = Modifier.size(20.dp),
                    tint = ColorTokens.primaryContent.toColor()
                )
                Text(
                    text = label,
                    color = ColorTokens.primaryContent.toColor(),
                    style = TextStyles.sectionTitle.copy(
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
            }

        }
    }
}

//endregion
