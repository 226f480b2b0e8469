/*
 * Renders a saved-articles block in Compose from a DownloadState of saved items.
 * SavedArticlesSection checks shouldShowSection, reports one section impression, and draws a title
 * row whose action opens the full list. Depending on the state it then shows shimmer placeholders,
 * the item list, or nothing below the title. SavedArticlesContent draws at most three items,
 * reports one impression per item URL and turns each saved timestamp into a relative label through
 * formatSavedDate. shouldShowSeeAll decides whether a see-all button follows the items.
 */
package com.peltador.android.features.you.youtab.composable.utility

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.peltador.android.coroutinesutils.DownloadState
import java.time.LocalDate
import java.time.format.DateTimeParseException
import unnamed.R
import unnamed.SavedArticleItem
import unnamed.UtilitySectionDimens
import unnamed.formatElapsedTime
import unnamed.rememberArticleInfo

@Composable
fun SavedArticlesSection(
    state: DownloadState<List<SavedArticleItem>>,
    limit: Int,
    onItemClick: (SavedArticleItem) -> Unit,
    onSeeAllClick: () -> Unit,
    onSectionImpression: () -> Unit = {},
    onArticleImpression: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    if (state.shouldShowSection()) {
        // Keyed on Unit, so this fires once each time the section enters composition; if
        // shouldShowSection turns false and then true again, the impression is reported again.
        LaunchedEffect(Unit) { onSectionImpression() }
        Column(modifier = modifier.fillMaxWidth()) {
            val sectionTitle = stringResource(R.string.saved_section_title)
            UtilitySection(
                sectionTitle = sectionTitle,
                action = onSeeAllClick
            )
            Spacer(
                modifier = Modifier.height(UtilitySectionDimens.titleSpacing),
            )
            // Success, fetching error and background loading all render state.data, so items stay
            // on screen during a refresh or after a failed fetch. Only IdleState shows shimmers,
            // and ErrorState leaves just the title and the spacers.
            when (state) {
                is DownloadState.IdleState -> {
                    // Three shimmer rows match the three-item cap in SavedArticlesContent.
                    UtilityLoading(
                        numberOfShimmeringEntries = 3,
                    )
                }

                is DownloadState.SuccessState -> {
                    SavedArticlesContent(
                        items = state.data,
                        limit = limit,
                        onItemClick = onItemClick,
                        onSeeAllClick = onSeeAllClick,
                        onArticleImpression = onArticleImpression,
                    )
                }

                is DownloadState.FetchingErrorState -> {
                    SavedArticlesContent(
                        items = state.data,
                        limit = limit,
                        onItemClick = onItemClick,
                        onSeeAllClick = onSeeAllClick,
                        onArticleImpression = onArticleImpression,
                    )
                }

                is DownloadState.LoadingInBackground -> {
                    SavedArticlesContent(
                        items = state.data,
                        limit = limit,
                        onItemClick = onItemClick,
                        onSeeAllClick = onSeeAllClick,
                        onArticleImpression = onArticleImpression,
                    )
                }

                is DownloadState.ErrorState -> {
                    // do nothing
                }
            }
            Spacer(
                modifier = Modifier.height(UtilitySectionDimens.sectionBottomSpacing),
            )
        }
    }
}

@Composable
private fun SavedArticlesContent(
    items: List<SavedArticleItem>,
    limit: Int,
    onItemClick: (SavedArticleItem) -> Unit,
    onSeeAllClick: () -> Unit,
    onArticleImpression: (String) -> Unit = {},
) {
    val context = LocalContext.current
    val resources: Resources = context.resources
    // The list is capped at three whatever limit is; limit only feeds the see-all decision and the
    // button.
    val top3SavedItems = items.take(3)

    top3SavedItems.forEachIndexed { index, item ->
        if (index > 0) {
            Spacer(modifier = Modifier.height(UtilitySectionDimens.itemSpacing))
        }

        // This effect sits at a fixed position in the loop, so it restarts and reports again
        // whenever the URL at that position changes, for example after a reorder.
        LaunchedEffect(item.url) { onArticleImpression(item.url) }

        val infoText = rememberArticleInfo(item.primaryInfo, item.secondaryInfo)
        val savedArticleTitle = item.title
        val date = formatSavedDate(
            savedDate = item.savedDate,
            resources = resources,
        )
        val imageUrl = item.imageUrl

        UtilitySectionItem(
            title = savedArticleTitle,
            date = date,
            imagePlaceholder = imageUrl,
            action = { onItemClick(item) },
            infoText = infoText.primary,
            secondInfoText = infoText.secondary,
            category = R.drawable.ic_saved_small_left_aligned,
            startRatio = UtilitySectionDimens.defaultSpacing,
            endRatio = UtilitySectionDimens.defaultSpacing,
        )
    }

    // This checks the total item count and limit, not whether any items were cut off by the
    // three-item cap.
    if (shouldShowSeeAll(items.size, limit)) {
        Spacer(modifier = Modifier.height(UtilitySectionDimens.defaultSpacing))
        UtilitySeeAllButton(
            onSeeAllClick = onSeeAllClick,
            limit = limit,
        )
    }
}

fun formatSavedDate(
    savedDate: String,
    resources: Resources,
): String {
    // only the leading yyyy-MM-dd part of the saved timestamp is parsed
    val parsed = try {
        // take(10) keeps only the year-month-day prefix of an ISO timestamp. A malformed prefix,
        // or a string shorter than ten characters, throws and returns the fallback label.
        LocalDate.parse(savedDate.take(10))
    } catch (e: DateTimeParseException) {
        return resources.getString(R.string.saved_date_fallback)
    }
    // now() reads the system default time zone, so the today and yesterday labels follow the
    // device clock.
    val today = LocalDate.now()
    // The branches compare by equality: the same day gives the today label and the day before
    // gives yesterday. Every other date, including a future one, goes to formatElapsedTime.
    return when (parsed) {
        today -> resources.getString(R.string.saved_date_today)
        today.minusDays(1) -> resources.getString(R.string.saved_date_yesterday)
        else -> {
            val ago = formatElapsedTime(parsed, today)
            resources.getString(R.string.saved_date_format, ago)
        }
    }
}

/**
 * With three items, limit 3 gives false and limit 4 gives true. With zero items the result is
 * false for any limit.
 */
fun shouldShowSeeAll(itemCount: Int, limit: Int) =
    itemCount > 0 && limit > 3
