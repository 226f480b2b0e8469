/*
 * Renders the newsletters strip of the You tab with Jetpack Compose. NewslettersSection turns a
 * FetchState into a header plus a horizontal carousel, NewslettersCarousel lays out one
 * NewsletterCard per item, and each card shows a square remote image with a one-line title. The
 * section owns the one ScrollState that the carousel scrolls and that the scroll-reset and
 * swipe-tracking helpers read. Clicks go up through onItemSelected, while each card's impression
 * effect calls the section's onItemIgnored for that item.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import unnamed.DesignColors
import unnamed.DesignSpacing
import unnamed.DesignTypography
import com.peltador.android.utils.DeviceUtils
import unnamed.R
import unnamed.toColor

@Composable
fun NewsletterCard(
    item: NewsletterItem,
    isEmphasized: Boolean,
    onClick: () -> Unit,
    onImpression: () -> Unit = {},
) {
    // Keyed on productCode, so onImpression runs when the card enters composition and again only
    // if the code changes, not on every recomposition.
    LaunchedEffect(item.productCode) {
        onImpression()
    }

    // The image is a cardSize square and the column has the same width, so the title never grows
    // wider than the picture.
    val cardSize = newsletterCardSize
    val context = LocalContext.current
    Column(
        modifier =
            Modifier
                .width(cardSize)
                .clickable(onClick = onClick),
        horizontalAlignment = Alignment.Start,
    ) {
        // Coil loads productIconUrl with a crossfade; the same placeholder drawable covers both
        // loading and failure, and Crop fills the square without stretching.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(context)
                    .data(item.productIconUrl)
                    .crossfade(true)
                    .build(),
            contentDescription = item.productName,
            modifier =
                Modifier
                    .size(cardSize)
                    .background(DesignColors.imageBackground.toColor()),
            placeholder = painterResource(R.drawable.ic_placeholder_vector),
            error = painterResource(R.drawable.ic_placeholder_vector),
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.height(DesignSpacing.contentSpacing))

        // Titles are cut to one line with an ellipsis; the end padding keeps the text from running
        // into the next card.
        Text(
            text = item.productName,
            modifier = Modifier.padding(end = DesignSpacing.contentSpacing),
            color = DesignColors.textPrimary.toColor(),
            lineHeight = if (isEmphasized) DesignTypography.cardTitleLarge.lineHeight else 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style =
                if (isEmphasized) {
                    // Emphasized (tablet) titles use cardTitleLarge in bold with its own line
                    // height; the other branch uses cardTitle at 15sp bold with an 18sp line
                    // height.
                    DesignTypography.cardTitleLarge.copy(fontWeight = FontWeight.Bold)
                } else {
                    DesignTypography.cardTitle.copy(fontSize = 15.sp, fontWeight = FontWeight.Bold)
                },
        )
    }
}

@Composable
fun NewslettersCarousel(
    list: List<NewsletterItem>,
    onItemSelected: (NewsletterItem) -> Unit,
    onItemToggled: (NewsletterItem) -> Unit,
    scrollState: ScrollState,
    isEmphasized: Boolean,
    spacing: Dp = 0.dp,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(DesignSpacing.itemSpacing),
    ) {
        // spacedBy already puts itemSpacing between this spacer and the first card, so the spacer
        // only adds the rest: with spacing 16dp and itemSpacing 8dp, it is 8dp wide and the total
        // leading gap is 16dp.
        if (spacing > 0.dp) {
            Spacer(
                modifier = Modifier.width(spacing - DesignSpacing.itemSpacing),
            )
        }

        // Every card gets the same isEmphasized flag, and onItemToggled is wired to the card's
        // impression, not to a click.
        list.forEach { item ->
            NewsletterCard(
                item = item,
                isEmphasized = isEmphasized,
                onClick = { onItemSelected(item) },
                onImpression = { onItemToggled(item) },
            )
        }

        // Trailing spacer mirrors the leading one, so the last card can scroll to the same inset
        // from the edge.
        if (spacing > 0.dp) {
            Spacer(
                modifier = Modifier.width(spacing - DesignSpacing.itemSpacing),
            )
        }
    }
}

@Composable
fun NewslettersSection(
    state: FetchState<List<NewsletterItem>>,
    onItemSelected: (NewsletterItem) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    onSectionImpression: () -> Unit = {},
    onItemIgnored: (NewsletterItem) -> Unit = {},
    onSwipe: (SwipeDirection) -> Unit = {},
    spacing: Dp = 0.dp,
) {
    // Returning here, before any remember or effect, means nothing below is composed for states
    // that shouldShow rejects.
    if (!shouldShow(state)) return

    // Only the three states that carry data yield a list; Empty, Error and any other state give
    // null, which falls through to the branch-specific content below.
    val list =
        when (state) {
            is FetchState.Success -> state.data
            is FetchState.LoadingInBackground -> state.data
            is FetchState.FetchingError -> state.data
            else -> null
        }

    // A loaded but empty list hides the whole section, header included, whereas a null list still
    // shows the header.
    if (list != null && list.isEmpty()) return

    // Runs once each time the section enters composition after passing the checks above; if it is
    // hidden and later shown again, it fires again.
    LaunchedEffect(Unit) {
        onSectionImpression()
    }

    val isEmphasized = DeviceUtils.isTablet(LocalContext.current)
    val scrollState = rememberScrollState()
    // The product codes are recomputed only when list changes, and are handed with a lambda that
    // moves scrollState back to offset 0.
    val names = remember(list) { list?.map { it.productCode } }
    resetScrollOnListChange(names) { scrollState.scrollTo(0) }
    TrackSwipeDirection(scrollState, onSwipe)

    // The header gets horizontal padding equal to spacing, which matches the inset the carousel
    // draws with its spacers.
    Column(modifier = modifier.fillMaxWidth()) {
        UtilitySectionHeader(
            title = stringResource(R.string.your_newsletters),
            onEditClick = onRetry,
            modifier = Modifier.padding(horizontal = spacing),
            count = sectionItemCount(state, 0),
            editContentDescription = stringResource(R.string.your_newsletters_edit_content_description),
        )
        Spacer(modifier = Modifier.height(DesignSpacing.headerSpacing))
        when (state) {
            is FetchState.Success -> {
                NewslettersCarousel(
                    list = state.data,
                    onItemSelected = onItemSelected,
                    onItemToggled = onItemIgnored,
                    scrollState = scrollState,
                    isEmphasized = isEmphasized,
                    spacing = spacing,
                )
            }

            is FetchState.LoadingInBackground -> {
                NewslettersCarousel(
                    list = state.data,
                    onItemSelected = onItemSelected,
                    onItemToggled = onItemIgnored,
                    scrollState = scrollState,
                    isEmphasized = isEmphasized,
                    spacing = spacing,
                )
            }

            is FetchState.FetchingError -> {
                NewslettersCarousel(
                    list = state.data,
                    onItemSelected = onItemSelected,
                    onItemToggled = onItemIgnored,
                    scrollState = scrollState,
                    isEmphasized = isEmphasized,
                    spacing = spacing,
                )
            }

            is FetchState.Empty -> {
                // Error draws no content, so only the header and the spacers remain.
                EmptyContent(modifier = Modifier.padding(horizontal = spacing))
            }

            is FetchState.Error -> {
            }
        }
        // This spacer is drawn after every branch, so the gap to the next section is the same
        // whatever the state.
        Spacer(modifier = Modifier.height(DesignSpacing.sectionSpacing))
    }
}
