/*
 * Renders a section of shared articles from a DownloadState. It renders nothing at all when
 * state.shouldBeVisible() is false. Otherwise it shows a header, then either a shimmer placeholder
 * or a horizontally scrolling strip of two-card columns, then a footer. The article list flows
 * from the state into ArticlesSharedContent, which labels each card with a relative date from
 * formatSharedDate. One ScrollState is created in the section and shared by the swipe gesture and
 * the scrolling Row, so both work on the same scroll position.
 */
package com.peltador.android.features.you.youtab.composable.utility

import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import unnamed.R
import unnamed.SharedArticle
import unnamed.Spacing
import unnamed.timeAgoString

private val cardWidth = 325.dp
/**
 * Cards per column, used as the chunk size below.
 */
private const val arrangementItemsNumber = 2

@Composable
fun ArticlesSharedSection(
    state: DownloadState<List<SharedArticle>>,
    onItemClick: (SharedArticle) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSectionImpression: () -> Unit = {},
    onArticleImpression: (String) -> Unit = {},
    onSwipe: (SwipeDirection) -> Unit = {},
    sectionWidth: Dp = 0.dp,
) {
    // Returning before any remember or LaunchedEffect call means a hidden section keeps no scroll
    // state, and a fresh one is created when it reappears.
    if (!state.shouldBeVisible()) return

    // Keyed on Unit, so it fires once per entry into composition, not on each state change such as
    // loading to success.
    LaunchedEffect(Unit) { onSectionImpression() }

    val swipeScrollState = rememberScrollState()
    SwipeLeftGesture(swipeScrollState, onSwipe)

    Column(modifier.fillMaxWidth()) {
        MenuEntry(
            stringResource(R.string.gift_articles_you_shared_title),
            onSeeAllClick,
            Modifier.padding(horizontal = sectionWidth),
        )
        Spacer(modifier = Modifier.height(Spacing.padding_title))
        // FetchingErrorState and LoadingInBackground carry data and render it exactly like
        // SuccessState. ErrorState leaves only the header and the end spacer.
        when (state) {
            is DownloadState.IdleState -> ArticlesSharedShimmerSectionComposable(
                Modifier.padding(horizontal = sectionWidth)
            )
            is DownloadState.FetchingErrorState -> ArticlesSharedContent(
                list = state.data,
                onItemClick = onItemClick,
                onSeeAllClick = onSeeAllClick,
                onArticleImpression = onArticleImpression,
                scrollState = swipeScrollState,
                width = sectionWidth,
            )
            is DownloadState.LoadingInBackground -> ArticlesSharedContent(
                list = state.data,
                onItemClick = onItemClick,
                onSeeAllClick = onSeeAllClick,
                onArticleImpression = onArticleImpression,
                scrollState = swipeScrollState,
                width = sectionWidth,
            )
            is DownloadState.ErrorState -> Unit
            is DownloadState.SuccessState -> ArticlesSharedContent(
                list = state.data,
                onItemClick = onItemClick,
                onSeeAllClick = onSeeAllClick,
                onArticleImpression = onArticleImpression,
                scrollState = swipeScrollState,
                width = sectionWidth,
            )
        }
        Spacer(modifier = Modifier.height(Spacing.padding_section_end))
    }
}

@Composable
private fun ArticlesSharedContent(
    list: List<SharedArticle>,
    onItemClick: (SharedArticle) -> Unit,
    onSeeAllClick: () -> Unit,
    onArticleImpression: (String) -> Unit = {},
    scrollState: ScrollState = rememberScrollState(),
    width: Dp = 0.dp,
) {
    val context = LocalContext.current
    // Resources are read here because formatSharedDate is a plain function and cannot read
    // LocalContext itself.
    val resources = context.resources
    // At most 8 articles, stacked in columns of two cards each
    val listOfLists = list.take(8).chunked(arrangementItemsNumber)

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(Spacing.padding_small),
            verticalAlignment = Alignment.Top,
        ) {
            // The spacer is width minus padding_small because spacedBy adds padding_small after
            // it. The first card therefore starts at exactly width, lining up with the padded
            // header: with width 16.dp and padding_small 8.dp, that is 8.dp of spacer plus an 8.dp
            // gap.
            if (width > 0.dp) {
                Spacer(
                    modifier = Modifier.width(width - Spacing.padding_small)
                )
            }

            // Five articles chunk to [[a,b],[c,d],[e]], so the last column may hold a single card.
            listOfLists.forEach { list ->
                Column(
                    modifier = Modifier
                        .width(cardWidth),
                ) {
                    // A gap is added only between cards, never above the first card of a column.
                    list.forEachIndexed { index, sharedArticle ->
                        if (index > 0) {
                            Spacer(Modifier.height(Spacing.padding_small))
                        }
                        // The Row is not lazy, so every card, up to eight, is composed at once.
                        // Each article's impression therefore fires on first composition whether
                        // or not it is on screen, then once per articleId.
                        LaunchedEffect(sharedArticle.articleId) { onArticleImpression(sharedArticle.articleId) }
                        // A null subtitle counts as not a gift. The subtitle only picks the icon;
                        // the card shows the shared date instead.
                        val isGift = sharedArticle.subtitle?.contains("Gift", ignoreCase = true) == true
                        RecentlyAddSavedArticleWidget(
                            title = sharedArticle.title,
                            subtitle = formatSharedDate(sharedArticle.sharedTimestamp, resources),
                            thumbnailUrl = sharedArticle.imageUrl,
                            trailingIconRes = if (isGift) R.drawable.ic_gift_small else null,
                            trailingIconSize = 16.dp,
                            thumbnailPosition = ThumbnailPosition.START,
                            showDivider = false,
                            onClick = { onItemClick(sharedArticle) },
                        )
                    }
                }
            }

            // This mirrors the leading spacer so the last column can scroll in to the same inset.
            if (width > 0.dp) {
                Spacer(
                    modifier = Modifier.width(width - Spacing.padding_small)
                )
            }
        }
        Spacer(modifier = Modifier.height(Spacing.padding_see_all))

        SectionTitle(
            onSeeAllClick,
            Modifier.padding(horizontal = width),
        )
    }
}

/**
 * A timestamp of 0 is treated as absent. Any other value becomes a date in the device's default
 * zone and is compared with today's date in that same zone. A share from late yesterday reads
 * "yesterday"; one from three days ago uses the formatted timeAgoString text, as would any future
 * date.
 */
private fun formatSharedDate(epochMillis: Long, resources: Resources): String {
    if (epochMillis == 0L) {
        return resources.getString(R.string.shared_date_fallback)
    }
    val articleDate = Instant.ofEpochMilli(epochMillis)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
    val today = LocalDate.now()
    // LocalDate equality compares year, month and day, so the time of day never affects which
    // branch is taken.
    return when (articleDate) {
        today -> resources.getString(R.string.gifted_date_today)
        today.minusDays(1) -> resources.getString(R.string.gifted_date_yesterday)
        else -> resources.getString(R.string.gifted_date_format, articleDate.timeAgoString(today))
    }
}
