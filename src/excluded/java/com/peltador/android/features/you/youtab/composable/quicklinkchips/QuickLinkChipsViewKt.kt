/*
 * Renders a quick-link chip section from the view model's UI state. While loading it shows grey
 * placeholder chips, when chips are available it shows a wrapping row of chips, an optional
 * first-time tooltip and an activity header, and when empty it shows nothing. QuickLinkChips
 * connects lifecycle and launch effects to the view model, then passes chips to ChipsRow, which
 * draws each visible one with ChipView. Chip impressions and clicks go back up as callbacks: GAME
 * chips navigate through the view model with the URI handler, and every other type opens the
 * bottom sheet supplied by the caller.
 */
package com.peltador.android.features.you.youtab.composable.quicklinkchips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.peltador.android.features.you.youtab.composable.savedandhistory.chipButtonColors
import com.peltador.android.features.you.youtab.quicklinkchips.ChipsUiState
import com.peltador.android.features.you.youtab.quicklinkchips.QuickLinkChipsViewModel
import com.peltador.android.recentlyviewed.ChipData
import com.peltador.android.recentlyviewed.ChipType
import com.peltador.android.utils.composeutils.conditional
import com.peltador.android.utils.composeutils.loadingBackground
import com.peltador.android.utils.composeutils.rememberVisibleItems

import unnamed.ChipPalette
import unnamed.ColorTokens
import unnamed.R
import unnamed.SectionHeader
import unnamed.Spacing
import unnamed.TypographyTokens
import unnamed.toColor
import unnamed.toGame

/**
 * Entry point for the section. The caller only supplies showBottomSheet, which receives non-game
 * chips. The view model defaults to a Hilt-provided instance.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickLinkChips(
    modifier: Modifier = Modifier,
    model: QuickLinkChipsViewModel = hiltViewModel(),
    showBottomSheet: (ChipData.PublishedItemChip) -> Unit,
) {
    // Reading chipState.value in the when below makes this composable recompose on each new UI
    // state, switching between the three branches.
    val chipState = model.uiStateFlow.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. If the owner changes, onDispose removes the observer from the
    // old lifecycle before a new one is added, so pause events are never delivered twice.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // On every ON_PAUSE the first-time tooltip is dismissed before clearIfPending
                // runs. Leaving the screen therefore hides the tooltip even if the close button
                // was never pressed.
                model.dismissFirstTimeMessage()
                model.clearIfPending()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on Unit, so this runs once each time QuickLinkChips enters composition, not on
    // recomposition. clearRecentChips is always called before observeAuthChanges.
    LaunchedEffect(Unit) {
        model.clearRecentChips()
        model.observeAuthChanges()
    }

    when (val state = chipState.value) {
        is ChipsUiState.LoadingState -> {
            FlowRow(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = Spacing.sectionPadding,
                        end = Spacing.sectionPadding,
                        bottom = Spacing.sectionPadding,
                    ),
                horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            ) {
                // Five fixed, uneven widths (80, 78, 90, 40 and 98 dp) make the placeholders look
                // like chips of different lengths. FlowRow wraps them onto extra rows on narrow
                // screens.
                LoadingChipsPlaceholder(width = 80.dp)
                LoadingChipsPlaceholder(width = 78.dp)
                LoadingChipsPlaceholder(width = 90.dp)
                LoadingChipsPlaceholder(width = 40.dp)
                LoadingChipsPlaceholder(width = 98.dp)
            }
        }

        is ChipsUiState.Show -> {
            // Collected only inside the Show branch, so collection stops whenever the state leaves
            // Show.
            val chipData = model.tooltipVisibleFlow.collectAsStateWithLifecycle()
            val uriHandler = LocalUriHandler.current

            // Impressions are reported as onChipClicked with the lowercased enum name, for example
            // ChipType.GAME becomes "game". Selection first reports onChipLinkClicked with the
            // chip's url, then navigates.
            ChipsRow(
                chips = state.chips,
                palette = state.palette,
                onImpression = {
                    model.onChipClicked(
                        type = it.chipType.name.lowercase(),
                        value = it.displayName,
                    )
                },
                onSelect = {
                    model.onChipLinkClicked(
                        type = it.chipType.name.lowercase(),
                        name = it.displayName,
                        url = it.url
                    )
                    // Handle navigation
                    when (it.chipType) {
                        // The casts rely on chipType matching the ChipData subclass: GAME must be
                        // a GameChip and every other type a PublishedItemChip. A mismatch throws
                        // ClassCastException at click time.
                        ChipType.GAME -> model.handleItemClick(uriHandler, (it as ChipData.GameChip).toGame())
                        else -> showBottomSheet(it as ChipData.PublishedItemChip)
                    }
                },
                modifier = modifier,
            )
            // The tooltip appears under the chips only while the flow holds true. Both its close
            // button and the pause observer above call dismissFirstTimeMessage.
            if (chipData.value) {
                ChipsTooltip(
                    onCloseClick = {
                        model.dismissFirstTimeMessage()
                    },
                )
            }

            Spacer(modifier = Modifier.height(Spacing.sectionGap))

            // "Your activity" label
            SectionHeader(
                text = stringResource(id = R.string.your_activity),
                horizontalPadding = Spacing.sectionPadding,
            )
        }

        is ChipsUiState.EmptyState -> {
            // No UI
        }
    }
}

/**
 * A dismissible hint box with padded text on the left and a small close button on the right. It
 * has no state of its own, so the caller decides when it is shown.
 */
@Composable
fun ChipsTooltip(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = Spacing.sectionPadding)
    ) {
        Spacer(modifier = Modifier.height(Spacing.innerPadding))

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .background(
                    color = ColorTokens.tooltipBackground.toColor(),
                    shape = RoundedCornerShape(3.dp),
                )
                .padding(start = Spacing.innerPadding, bottom = Spacing.innerPadding)
        ) {
            // weight(0.7f) is the only weight in the Row, so the text takes all width left after
            // the 32 dp button; the fraction only matters against other weights. The Row pads only
            // start and bottom, and the text adds top and end, giving the text padding on all four
            // sides.
            Text(
                text = stringResource(id = R.string.quick_links_first_time_text),
                style = TypographyTokens.tooltipText,
                color = ColorTokens.onTinyTooltip.toColor(),
                modifier = Modifier
                    .weight(0.7f)
                    .padding(top = Spacing.innerPadding, end = Spacing.innerPadding)
            )
            // size(32.dp) comes before padding(top 10, end 12), so the button's content area is 20
            // dp wide and 22 dp tall, which holds the 16 dp icon.
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.Top)
                    .size(32.dp)
                    .padding(top = 10.dp, end = 12.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icons_outline_small_close),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * The 44 dp height matches ChipView's 44 dp image box, so placeholders take the same row height as
 * loaded chips.
 */
@Composable
fun LoadingChipsPlaceholder(
    modifier: Modifier = Modifier,
    width: Dp = 78.dp,
) {
    Box(
        modifier = modifier
            .width(width)
            .height(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .loadingBackground(ColorTokens.bg_002.toColor()),
    )
}

@Composable
private fun ChipView(
    title: String,
    isFullWidth: Boolean,
    imageUrl: String?,
    palette: ChipPalette?,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    // Falls back to bg_002 when no palette is given. This colour is only painted behind images of
    // full-width chips.
    val chipBackground = palette?.background ?: ColorTokens.bg_002.toColor()

    // Long titles are cut to 30 characters
    val processedTitle = if (title.length > 30) {
        // For example, a 35-character title becomes its first 30 characters plus "...", 33 in all.
        // A title of exactly 30 characters is kept unchanged.
        title.take(30) + "..."
    } else {
        title
    }

    // Fires onImpression once each time this chip enters composition. Recompositions from new
    // titles or palettes do not fire it again.
    LaunchedEffect(Unit) {
        onImpression()
    }

    // contentPadding has a start of 0 so the image box sits flush against the left border. Only
    // the end gets innerPadding after the text.
    OutlinedButton(
        onClick = onSecondary,
        modifier = modifier
            .wrapContentWidth(),
        shape = RoundedCornerShape(size = 8.dp),
        colors = chipButtonColors(),
        elevation = null,
        border = BorderStroke(
            width = 1.dp,
            color = ColorTokens.fg_001.toColor(),
        ),
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = Spacing.innerPadding,
            bottom = 0.dp,
        ),
        content = {
            Row {
                // Chips without an image get a 6 dp by 44 dp spacer instead. This keeps their
                // height equal to image chips and leaves a small gap before the text.
                if (imageUrl != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = Spacing.itemGap)
                            .size(44.dp)
                            .conditional(isFullWidth) {
                                // Only full-width chips get the tinted background. Their image is
                                // reduced to 80% of the box, for example 0.8 × 44 dp = 35.2 dp, so
                                // the colour shows as a frame around it.
                                background(chipBackground)
                            },
                    ) {
                        AsyncImage(
                            model = ImageRequest
                                .Builder(LocalContext.current)
                                .data(imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .then(
                                    if (isFullWidth) {
                                        Modifier.fillMaxSize(0.8F)
                                    } else {
                                        Modifier.fillMaxSize()
                                    },
                                )
                                .aspectRatio(
                                    ratio = 1F
                                ),
                            placeholder = painterResource(id = R.drawable.ic_placeholder_vector),
                            error = painterResource(id = R.drawable.ic_placeholder_vector),
                            contentScale = ContentScale.Fit,
                        )
                    }
                } else {
                    Spacer(
                        modifier = Modifier
                            .height(44.dp)
                            .width(6.dp)
                    )
                }
                // maxLines 3 with softWrap lets the truncated title (at most 33 characters) wrap
                // rather than widen the chip without limit.
                Text(
                    text = processedTitle,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(vertical = Spacing.itemGap),
                    color = ColorTokens.chipText.toColor(),
                    softWrap = true,
                    maxLines = 3,
                    style = TypographyTokens.chipTitle,
                )
            }
        }
    )
}

/**
 * Lays out chips in a wrapping row and maps each chip's callbacks back to the chip itself. Every
 * chip shares one palette.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChipsRow(
    chips: List<ChipData>,
    palette: ChipPalette?,
    onSelect: (ChipData) -> Unit,
    onImpression: (ChipData) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the items returned by rememberVisibleItems are drawn, and the loop below iterates that
    // result rather than chips.
    val visibleChips = rememberVisibleItems(chips, true, 100L)

    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = Spacing.sectionPadding),
        horizontalArrangement = Arrangement.spacedBy(
            space = Spacing.itemGap
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = Spacing.rowGap
        ),
    ) {
        // isFullWidth is true only for GAME chips, which selects the framed, 80% image style in
        // ChipView.
        visibleChips.forEach { chip ->
            ChipView(
                title = chip.displayName,
                isFullWidth = chip.chipType == ChipType.GAME,
                imageUrl = chip.imageUrl,
                palette = palette,
                onImpression = { onImpression(chip) },
                onSecondary = { onSelect(chip) },
            )
        }
    }
}
