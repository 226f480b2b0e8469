/*
 * Lays out a bottom sheet of daily-habit articles over the screen's own content, and builds the
 * analytics event for an article. FDHBottomSheet wraps BottomSheetScaffold: it computes an
 * animated peek height, reports the sheet state to the event tracker, and renders
 * FreeDailyHabitSheet only when there are articles and the peek is enabled. That sheet stacks a
 * tappable header over an article grid. The header and its image carousel share the scaffold's
 * SheetState and read its current value to choose the chevron direction and whether to rotate
 * images. A header tap only fires tracker and caller callbacks; moving the sheet is left to the
 * caller.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.peltador.android.freedailyhabit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.navigation.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ArticleEvent
import unnamed.Dimens
import unnamed.FreeDailyHabitData
import unnamed.FreeDailyHabitEventTracker
import unnamed.FreeDailyHabitGrid
import unnamed.FreeDailyHabitItem
import unnamed.FreeDailyHabitSheetFooter
import unnamed.R
import unnamed.fontSizeOf

// Next carousel position, wrapping around to the first image
private fun getNextIndex(current: Int, list: List<String>): Int =
    (current + 1) % list.size

@Composable
fun FDHBottomSheet(
    scaffoldState: BottomSheetScaffoldState,
    freeDailyHabitData: FreeDailyHabitData,
    eventTracker: FreeDailyHabitEventTracker,
    pageType: String?,
    onItemClick: (FreeDailyHabitItem, Int) -> Unit,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    peekHeightTransform: (Dp) -> Dp = { it },
    showPeek: Boolean = true,
    coroutineScope: CoroutineScope? = null,
    onSheetExpand: () -> Unit = {},
    onSheetCollapse: () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The same SheetState is passed down to the header and carousel, so the expanded look there
    // always matches the scaffold.
    val bottomSheetState = scaffoldState.bottomSheetState
    val basePeekHeight = 76.dp

    // The peek drops to 0.dp when showPeek is false or the sheet is hidden, and the transform is
    // applied only to a visible peek. For example, a transform of { it * 2 } gives 152.dp.
    val currentPeekHeight = if (showPeek && bottomSheetState.isVisible) {
        peekHeightTransform(basePeekHeight)
    } else {
        0.dp
    }

    // The caller's bottom inset is added to the peek so the collapsed sheet sits above it. For
    // example, 48.dp of padding plus the 76.dp peek animates the sheet to 124.dp.
    val additionalBottomPadding = paddingValues.calculateBottomPadding()

    val animatedPeekHeight by animateDpAsState(
        targetValue = additionalBottomPadding + currentPeekHeight,
        label = "FDHBottomSheetPeek",
    )

    // Track the sheet state while the sheet is visible
    LaunchedEffect(pageType, bottomSheetState) {
        // The effect restarts only when pageType or the state object changes. So it reports the
        // sheet value at launch, not every later change of that value.
        if (bottomSheetState.isVisible) {
            eventTracker.trackSheetState(bottomSheetState.currentValue, pageType)
        }
    }

    // Swiping is allowed only while the sheet is expanded and has articles. A collapsed sheet
    // therefore can't be dragged open, and with no drag handle the header tap is the way to ask
    // for expansion.
    BottomSheetScaffold(
        sheetContent = {
            // Only show the sheet content if there are articles to display
            AnimatedVisibility(
                visible = freeDailyHabitData.articles.isNotEmpty() && showPeek,
                enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }),
            ) {
                FreeDailyHabitSheet(
                    bottomSheetState = bottomSheetState,
                    onItemClick = { item, index ->
                        onItemClick(item, index)
                        coroutineScope?.launch {
                            // After an item is opened, the sheet settles back to its partial
                            // height. This happens only when the caller supplied a coroutineScope;
                            // with null, the sheet stays where it is.
                            bottomSheetState.partialExpand()
                        }
                    },
                    title = freeDailyHabitData.title,
                    description = freeDailyHabitData.description,
                    eventTracker = eventTracker,
                    trackingSource = pageType,
                    articles = freeDailyHabitData.articles,
                    onExpand = {
                        eventTracker.trackExpand(pageType)
                        onSheetExpand()
                    },
                    onCollapse = {
                        eventTracker.trackCollapse(pageType)
                        onSheetCollapse()
                    },
                )
            }
        },
        modifier = modifier.padding(paddingValues),
        scaffoldState = scaffoldState,
        sheetPeekHeight = animatedPeekHeight,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        sheetContainerColor = Color.Transparent,
        sheetShadowElevation = 16.dp,
        sheetDragHandle = null,
        sheetSwipeEnabled = bottomSheetState.currentValue == SheetValue.Expanded &&
            freeDailyHabitData.articles.isNotEmpty(),
        snackbarHost = snackbarHost,
        containerColor = AppTheme.colors.background,
    ) { _ ->
        Box(modifier = Modifier.padding(bottom = currentPeekHeight)) {
            // The content is padded by the unanimated peek height so its bottom isn't hidden under
            // the resting sheet.
            content()
        }
    }
}

/**
 * Shows a tappable row with an image or carousel, the title and description, and a chevron. The
 * chevron points down when expanded (0 degrees) and flips to 180 degrees over 150ms when
 * collapsed.
 */
@Composable
fun FDHSheetHeader(
    bottomSheetState: SheetState,
    onToggle: (Boolean) -> Unit,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    imageUrls: List<String> = emptyList(),
) {
    val isExpanded = bottomSheetState.currentValue == SheetValue.Expanded
    val chevronRotation by animateFloatAsState(
        targetValue = if (isExpanded) 0f else 180f,
        animationSpec = tween(durationMillis = 150),
        label = "chevron_rotation"
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // This passes whether the sheet was expanded when the row was last composed, so
                // the receiver decides the direction: true means collapse, false means expand.
                onToggle(isExpanded)
            }
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image display (carousel or static)
        if (imageUrls.isNotEmpty()) {
            // Image carousel
            CarouselImage(
                imageUrls = imageUrls,
                state = bottomSheetState,
                modifier = Modifier.size(44.dp),
            )
        } else {
            // Render static Free Daily Habit icon
            Image(
                painter = painterResource(R.drawable.free_daily_habit_icon),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                contentScale = ContentScale.FillBounds
            )
        }

        // Dimens.imageSpacing separates the 44.dp image from the text.
        Spacer(modifier = Modifier.width(Dimens.imageSpacing))

        Text(
            modifier = Modifier.weight(1f),
            text = buildAnnotatedString {
                // Title and description share one Text, so the description wraps on the same line
                // right after the title. The appended space keeps the two words apart.
                withStyle(
                    style = AppTypography.title.toSpanStyle().copy(
                        fontSize = fontSizeOf(16),
                        color = AppTheme.colors.primaryText,
                    ),
                ) {
                    append(title)
                    append(" ")
                }
                withStyle(
                    style = AppTypography.body.toSpanStyle().copy(
                        fontSize = fontSizeOf(16),
                        color = AppTheme.colors.secondaryText,
                    ),
                ) {
                    append(description)
                }
            },
        )

        // Gap between the text and the chevron. The text's weight(1f) lets it shrink so the
        // chevron stays visible.
        Spacer(modifier = Modifier.width(Dimens.contentSpacing))

        // Chevron icon
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = if (isExpanded) "Collapse" else "Expand",
            modifier = Modifier
                .size(20.dp)
                .rotate(chevronRotation)
                .align(Alignment.Top),
            tint = AppTheme.colors.primaryText,
        )
    }
}

/**
 * Puts the header on top of the article grid and converts header taps into onExpand or onCollapse,
 * depending on the current sheet value.
 */
@Composable
fun FreeDailyHabitSheet(
    bottomSheetState: SheetState,
    onItemClick: (FreeDailyHabitItem, Int) -> Unit,
    title: String,
    description: String,
    eventTracker: FreeDailyHabitEventTracker,
    trackingSource: String?,
    modifier: Modifier = Modifier,
    articles: List<FreeDailyHabitItem> = emptyList(),
    onExpand: () -> Unit = {},
    onCollapse: () -> Unit = {}
) {
    // Extract images from articles for carousel/static display
    val imageUrls = articles.mapNotNull {
        // Articles with no image or no URL are skipped. If none have one, the list is empty and
        // the header falls back to the static icon.
        it.image?.url
    }

    Column(
        modifier = modifier
            .background(AppTheme.colors.background)
            .fillMaxSize(),
    ) {
        // Header with image carousel
        FDHSheetHeader(
            bottomSheetState = bottomSheetState,
            onToggle = { isExpanded ->
                if (isExpanded) onCollapse() else onExpand()
            },
            title = title,
            description = description,
            modifier = Modifier.background(AppTheme.colors.headerBackground),
            imageUrls = imageUrls
        )
        // Article grid
        FreeDailyHabitGrid(
            articles,
            Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 36.dp,
                ),
            onItemClick,
        ) {
            // The grid takes this footer as trailing content. A tap on the footer is reported as
            // an "expanded" interaction tagged with the tracking source.
            FreeDailyHabitSheetFooter(
                Modifier
                    .padding(
                        bottom = Dimens.contentSpacing,
                    ),
            ) {
                eventTracker.trackInteraction("expanded", trackingSource)
            }
        }
    }
}

// Builds the article event for an item
fun FreeDailyHabitItem.toArticleEvent(
    context: String = "expanded",
    index: Int = 0,
    referringPageType: String? = null,
): ArticleEvent = ArticleEvent(
    url = url,
    contentType = "article",
    groups = "",
    subSection = "",
    edition = "",
    isBlog = false,
    isLiveUpdate = false,
    bylines = null,
    source = NavigationSource.FREE_DAILY_HABIT,
    assetId = null,
    assetName = null,
    testNames = "regi-free-daily-habit",
    context = context,
    headline = headline,
    interactionType = "goto-article",
    deviceOrientation = "dock",
    shelfId = null,
    featureParams = mapOf(
        "index" to index,
        "label" to "free daily habit",
    ),
    analyticsParams = mapOf(
        "url" to url,
    ),
    referringPageType = referringPageType,
)

/**
 * Cycles through article images with a crossfade, but only while the sheet is not expanded.
 */
@Composable
private fun CarouselImage(
    imageUrls: List<String>,
    state: SheetState,
    modifier: Modifier = Modifier,
) {
    // The index survives recomposition and is not reset when the URL list changes. That is why the
    // image lookup below wraps it with modulo.
    var currentIndex by remember { mutableIntStateOf(0) }
    val isExpanded = state.currentValue == SheetValue.Expanded
    // Rotate through the images while the sheet is not expanded
    LaunchedEffect(imageUrls, isExpanded) {
        // With one image, or while the sheet is expanded, no loop runs. A change of isExpanded
        // cancels and restarts the effect, and rotation resumes from the kept index. With three
        // images the index goes 0 to 1 at 1s, 2 at 5s, and back to 0 at 9s.
        if (imageUrls.size > 1 && !isExpanded) {
            delay(1000)
            while (true) {
                // Wraps at the list end. For example, index 2 of three images becomes 0. The size
                // check above keeps the list from being empty here.
                currentIndex = getNextIndex(currentIndex, imageUrls)
                delay(4_000)
            }
        }
    }

    // Each index change crossfades the old image into the new one over 600ms, clipped to 4.dp
    // rounded corners.
    Crossfade(
        targetState = currentIndex,
        modifier = modifier.clip(RoundedCornerShape(4.dp)),
        animationSpec = tween(
            durationMillis = 600,
        ),
        label = "image_carousel",
    ) { index ->
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrls[index % imageUrls.size])
                .crossfade(true)
                .build(),
            placeholder = painterResource(R.drawable.free_daily_habit_icon),
            error = painterResource(R.drawable.free_daily_habit_icon),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}
