/*
 * Renders a titled, horizontally scrolling row of list items whose content is chosen from a
 * FetchState. OnYourListSection pulls the item list out of whichever state carries data and
 * returns early when the section is gated off or the list is empty. It then reports an impression
 * once and wires one ScrollState to a scroll reset keyed on item ids, to swipe tracking and to the
 * carousel. OnYourListCarousel draws one OnYourListCard per item and forwards each click as the
 * item id, while OnYourListLoadingPlaceholder shows fixed skeleton columns sized to match the
 * cards.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.FetchState.Empty
import com.peltador.android.coroutinesutils.FetchState.Error
import com.peltador.android.coroutinesutils.FetchState.FetchingError
import com.peltador.android.coroutinesutils.FetchState.LoadingInBackground
import com.peltador.android.coroutinesutils.FetchState.Success
import com.peltador.android.features.you.youtab.utility.SeeAllElement
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import unnamed.AppColors
import unnamed.AppSpacing
import unnamed.AppTypography
import unnamed.R
import unnamed.WatchNextItem
import unnamed.isRestaurant
import unnamed.toColor
import unnamed.toTextStyle
import unnamed.uia

@Composable
fun OnYourListSection(
    state: FetchState<List<WatchNextItem>>,
    totalImpressions: Int,
    onCardClick: (String) -> Unit,
    onSeeAllClick: (SeeAllElement) -> Unit,
    modifier: Modifier = Modifier,
    onSectionImpression: () -> Unit = {},
    onScrollReset: (SwipeDirection) -> Unit = {},
    padding: Dp = 0.dp,
) {
    // This check runs before any other composable call, so when it rejects the state nothing of
    // the section is composed, not even the impression effect.
    if (!shouldShowSection(state)) return

    // Only the three data-carrying states give a list. Empty and Error give null, which the next
    // check does not treat as empty, so Empty still reaches the placeholder branch.
    val itemsList = when (state) {
        is Success -> state.data
        is LoadingInBackground -> state.dataInBackground
        is FetchingError -> state.errorData
        else -> null
    }
    // A known but empty list hides the whole section, while a null list (Empty or Error) still
    // shows the header.
    if (itemsList != null && itemsList.isEmpty()) return

    // Keyed on Unit, the effect fires once each time the section enters composition, not on later
    // state changes. If an early return removes the section and it comes back, the effect fires
    // again.
    LaunchedEffect(Unit) {
        onSectionImpression()
    }

    val scrollState = rememberScrollState()
    // The id list is rebuilt only when a different list instance arrives, and it is null while the
    // state carries no list.
    val itemIds = remember(itemsList) { itemsList?.map { it.id } }
    // ScrollState.scrollTo is a suspend call, so this lambda runs in a coroutine and jumps
    // straight to offset 0 without animating.
    CarouselScrollReset(
        callbacks = itemIds,
        scrollTo = {
            scrollState.scrollTo(0)
        }
    )

    // This is the same ScrollState the carousel uses, so the swipes tracked here are those of the
    // rendered row. In the Empty branch the placeholder scrolls its own state, which this does not
    // observe.
    TrackCarouselSwipes(scrollState, onScrollReset)

    Column(modifier = modifier.fillMaxWidth()) {
        // The count comes from sectionItemCount over the state and the passed total, not from the
        // list size directly.
        UtilitySectionHeader(
            title = stringResource(R.string.on_your_list),
            totalImpressions = sectionItemCount(state, totalImpressions),
            onClickArrow = { onSeeAllClick(SeeAllElement.CARET) },
            subtitle = stringResource(R.string.on_your_list_subtitle),
            padding = Modifier.padding(horizontal = padding),
        )
        Spacer(modifier = Modifier.height(AppSpacing.contentGap))
        Text(
            text = stringResource(R.string.on_your_list_subtitle),
            style = AppTypography.sectionFooter.toTextStyle(),
            color = AppColors.textSecondary.toColor(),
            // Hidden from accessibility services
            modifier = Modifier
                .padding(horizontal = padding)
                .clearAndSetSemantics { },
        )
        Spacer(modifier = Modifier.height(AppSpacing.footerGap))

        // Error draws no row, so only the header, the subtitle and the spacers show for it.
        when (state) {
            is Empty -> {
                OnYourListLoadingPlaceholder(padding = padding)
            }

            is Error -> {
            }

            is FetchingError -> {
                // A failed refresh still shows the data the state carries, laid out exactly like a
                // success.
                OnYourListCarousel(
                    cards = state.errorData as List<WatchNextItem>,
                    onItemClick = onCardClick,
                    scrollState = scrollState,
                    padding = padding
                )
            }

            is LoadingInBackground -> {
                OnYourListCarousel(
                    cards = state.dataInBackground as List<WatchNextItem>,
                    onItemClick = onCardClick,
                    scrollState = scrollState,
                    padding = padding
                )
            }

            is Success -> {
                OnYourListCarousel(
                    cards = state.data as List<WatchNextItem>,
                    onItemClick = onCardClick,
                    scrollState = scrollState,
                    padding = padding
                )
            }
        }
        Spacer(modifier = Modifier.height(AppSpacing.sectionBottomGap))
    }
}

/**
 * Lays cards in a horizontally scrolling Row driven by the caller's ScrollState, so the section
 * can reset and track that scroll.
 */
@Composable
fun OnYourListCarousel(
    cards: List<WatchNextItem>,
    onItemClick: (String) -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.itemGap),
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
    ) {
        // spacedBy also puts itemGap between this spacer and the first card, so subtracting it
        // makes the first card start exactly padding from the edge. For example, with padding
        // 16.dp and an itemGap of 8.dp, an 8.dp spacer plus the 8.dp gap gives 16.dp.
        if (padding > 0.dp) {
            Spacer(modifier = Modifier.width(padding - AppSpacing.itemGap))
        }
        // Each click goes through the top-level onCardClick helper, which passes on only the
        // item's id.
        cards.forEach { item ->
            OnYourListCard(
                item = item,
                onClick = { onCardClick(onItemClick, item) }
            )
        }
        if (padding > 0.dp) {
            Spacer(modifier = Modifier.width(padding - AppSpacing.itemGap))
        }
    }
}

/**
 * Inside this function the parameter shadows the function of the same name, so the call invokes
 * the passed lambda and does not recurse.
 */
fun onCardClick(onCardClick: (String) -> Unit, item: WatchNextItem) {
    onCardClick(item.id)
}

/**
 * Uses its own remembered ScrollState, which is not shared with the section's reset or swipe
 * tracking.
 */
@Composable
fun OnYourListLoadingPlaceholder(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
) {
    val scrollState = rememberScrollState()
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.itemGap),
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
    ) {
        if (padding > 0.dp) {
            Spacer(modifier = Modifier.width(padding - AppSpacing.itemGap))
        }
        // Each of the eight skeletons is a bar as wide as a non-restaurant card and CardSize tall,
        // followed by two 14.dp line bars, the second at 60% of the column width.
        repeat(8) {
            Column(
                modifier = Modifier.width(PlaceholderBarSize)
            ) {
                Box(
                    modifier = Modifier
                        .width(PlaceholderBarSize)
                        .height(CardSize)
                        .background(
                            color = AppColors.placeholderBackground.toColor(),
                        )
                )
                Spacer(modifier = Modifier.height(AppSpacing.contentGap))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(PlaceholderSpacing)
                        .background(
                            color = AppColors.placeholderBackground.toColor(),
                        )
                )
                Spacer(modifier = Modifier.height(AppSpacing.itemGap))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .height(PlaceholderSpacing)
                        .background(
                            color = AppColors.placeholderBackground.toColor(),
                        )
                )
            }
        }
        if (padding > 0.dp) {
            Spacer(modifier = Modifier.width(padding - AppSpacing.itemGap))
        }
    }
}

val PlaceholderSpacing = 14.dp
val SmallSpacing = 2.dp

val CardSize = 128.dp
/**
 * 128 × 0.66666667 ≈ 85.33.dp, the same factor OnYourListCard uses for non-restaurant widths, so
 * the skeletons line up with those cards.
 */
val PlaceholderBarSize = CardSize * 0.66666667f

@Composable
fun OnYourListCard(
    item: WatchNextItem,
    onClick: () -> Unit,
) {
    // This one flag picks the card width, the title's line limit and whether a subtitle row can
    // appear.
    val isRestaurant = item.isRestaurant()

    // A restaurant card is 128.dp wide and any other card is about 85.33.dp. The image below
    // repeats the same expression so it fills the column exactly.
    Column(
        modifier = Modifier
            .width(CardSize * if (isRestaurant) 1f else 0.66666667f)
            .clickable { onClick() }
    ) {
        // The same placeholder drawable shows while loading and after a failure. The null
        // contentDescription leaves the image unannounced, so the title text is what gets read.
        AsyncImage(
            model = uia.a(
                ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl), true
            ).build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.ic_placeholder_vector),
            error = painterResource(R.drawable.ic_placeholder_vector),
            modifier = Modifier
                .width(CardSize * if (isRestaurant) 1f else 0.66666667f)
                .height(CardSize)
                .background(
                    color = AppColors.placeholderBackground.toColor(),
                )
        )
        Spacer(modifier = Modifier.height(AppSpacing.contentGap))

        Text(
            text = item.title,
            style = AppTypography.cardTitle,
            color = AppColors.textPrimary.toColor(),
            maxLines = if (isRestaurant) 1 else 2,
            modifier = Modifier.padding(end = AppSpacing.contentGap),
            overflow = TextOverflow.Ellipsis
        )

        // The null check also skips the Spacer, so no gap is left when there is no subtitle.
        // Non-restaurant items never show one.
        if (isRestaurant && item.subtitle != null) {
            Spacer(modifier = Modifier.height(SmallSpacing))
            Text(
                text = item.subtitle.orEmpty(),
                style = AppTypography.cardSubtitle,
                color = AppColors.textPrimary.toColor(),
                modifier = Modifier.padding(end = AppSpacing.contentGap),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
