/*
 * Renders a "recently viewed" section whose body depends on the download state. The section shows
 * nothing when shouldShowSection rejects the state. Otherwise it reports a section impression and
 * draws a header with a link. It then shows placeholders while idle, or cards for any state that
 * carries data. RecentlyViewedContent turns each item into a card with an impression effect,
 * header tags and a relative viewed date from formatViewedDate, then adds a See all button.
 */
package com.peltador.android.features.you.youtab.composable.utility

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.coroutinesutils.DownloadState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import unnamed.Dimensions
import unnamed.LaunchedEffect
import unnamed.RecentlyViewedItem
import unnamed.Spacer
import unnamed.StringResources
import unnamed.headerTags
import unnamed.relativeDate
import unnamed.stringResource

@Composable
fun RecentlyViewedSection(
    state: DownloadState<List<RecentlyViewedItem>>,
    onItemClick: (item: RecentlyViewedItem) -> Unit,
    onSeeAllClick: () -> Unit,
    onSectionImpression: () -> Unit = {},
    onArticleImpression: (articleName: String) -> Unit = {},
    modifier: Modifier = Modifier,
    maxCount: Int = 3
) {
    // The return comes before the effect and the header, so a hidden section neither draws
    // anything nor reports an impression.
    if (!shouldShowSection(state)) return

    // The key is the constant Unit, so passing a new state does not change it.
    LaunchedEffect(Unit) {
        onSectionImpression()
    }

    Column(modifier = modifier.h()) {
        UtilitySectionHeaderWithLink(
            title = stringResource(StringResources.recently_viewed_utility),
            onTapSeeAll = onSeeAllClick
        )

        Spacer(Modifier.i(Dimensions.headerSpacing))

        when (state) {
            is DownloadState.IdleState -> {
                // Idle carries no list yet, so maxCount placeholders stand in for the cards that
                // would appear.
                UtilitySectionLoadingPlaceholder(numItems = maxCount)
            }
            is DownloadState.LoadingInBackground -> {
                RecentlyViewedContent(
                    items = state.data,
                    maxCount = maxCount,
                    onItemClick = onItemClick,
                    onSeeAllClick = onSeeAllClick,
                    onArticleImpression = onArticleImpression,
                )
            }
            is DownloadState.SuccessState -> {
                RecentlyViewedContent(
                    items = state.data,
                    maxCount = maxCount,
                    onItemClick = onItemClick,
                    onSeeAllClick = onSeeAllClick,
                    onArticleImpression = onArticleImpression,
                )
            }
            is DownloadState.ErrorState -> {
            }
            is DownloadState.FetchingErrorState -> {
                // This error state still carries data, so its list is drawn the same way as a
                // success.
                RecentlyViewedContent(
                    items = state.data,
                    maxCount = maxCount,
                    onItemClick = onItemClick,
                    onSeeAllClick = onSeeAllClick,
                    onArticleImpression = onArticleImpression,
                )
            }
        }

        Spacer(Modifier.i(Dimensions.sectionBottomSpacing))
    }
}

@Composable
private fun RecentlyViewedContent(
    items: List<RecentlyViewedItem>,
    maxCount: Int,
    onItemClick: (item: RecentlyViewedItem) -> Unit,
    onSeeAllClick: () -> Unit,
    onArticleImpression: (articleName: String) -> Unit = {}
) {
    val context = LocalContext.current
    // The list is capped at maxCount: with 5 items and maxCount 3, only the first 3 are shown. An
    // empty list draws no cards, but the See all button below still appears.
    val displayItems = items.take(maxCount)

    displayItems.forEachIndexed { index, item ->
        if (index > 0) {
            Spacer(Modifier.i(Dimensions.itemSpacing))
        }

        // Keyed on the item's uri, which is also the value passed as the article impression.
        LaunchedEffect(item.uri) {
            onArticleImpression(item.uri)
        }
        val headerTagsData = headerTags(
            section = item.section,
            sectionClass = item.sectionClass,
            department = item.department,
            subNav = item.subNav
        )
        val tag = headerTagsData.tag
        val subNav = headerTagsData.subNav
        val section = item.headline
        // Only the viewed time is turned into a relative label; publishedDate goes to the card as
        // it is.
        val itemDate = formatViewedDate(item.viewedAt, context.resources)
        val publishedDate = item.publishedDate

        UtilitySectionCard(
            title = section,
            date = itemDate,
            publishedDate = publishedDate,
            tag = tag,
            subNav = subNav,
            onClickListener = { onItemClick(item) },
            topPadding = Dimensions.contentSpacing,
            bottomPadding = Dimensions.contentSpacing
        )
    }

    Spacer(Modifier.i(Dimensions.contentSpacing))
    UtilitySectionSeeAllButton(
        onClick = onSeeAllClick
    )
}

/**
 * Both the viewed instant and today are read in the system default zone, so days change at the
 * device's local midnight. Say today is the 10th: a view on the 10th gives the today string, and a
 * view on the 9th gives the yesterday string. A view on the 7th passes relativeDate(7th, 10th)
 * into viewed_date_format. A date after today also falls through to that last branch.
 */
private fun formatViewedDate(epochMillis: Long, resources: Resources): String {
    val instant = Instant.ofEpochMilli(epochMillis)
    val date = instant.atZone(ZoneId.systemDefault()).toLocalDate()
    val today = LocalDate.now()

    return when {
        date == today -> resources.getString(StringResources.viewed_date_today)
        date == today.minusDays(1) -> resources.getString(StringResources.viewed_date_yesterday)
        else -> {
            val daysAgo = relativeDate(date, today)
            resources.getString(StringResources.viewed_date_format, daysAgo)
        }
    }
}
