/*
 * Renders the "articles you shared" section. ArticlesSharedSection passes the fetch state and
 * callbacks to UtilitySection, which builds one card per SharedItem through GiftSectionContent.
 * Each card's subtitle comes from formatGiftDate, which turns epoch milliseconds into a fallback,
 * today, yesterday or dated text.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.you.youtab.composable.utility.UtilitySection
import com.peltador.android.features.you.youtab.composable.utility.UtilitySectionItem
import com.peltador.android.features.you.youtab.utility.SeeAllElement
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@Composable
private fun GiftSectionContent(
    resources: Resources,
    onItemClick: (SharedItem) -> Unit,
    item: SharedItem,
    index: Int,
    modifier: Modifier,
) {
    // Case-insensitive substring match: a source such as "gift" or "GiftLink" shows the gift icon,
    // while a null source shows none.
    val isGifted = item.shareSource?.contains("Gift", ignoreCase = true) == true
    UtilitySectionItem(
        title = item.title,
        text = formatGiftDate(item.sharedDate, resources),
        thumbnailUrl = item.thumbnailUrl,
        onClick = { onItemClick(item) },
        modifier = modifier,
        iconRes = if (isGifted) R.drawable.ic_gift_small else null,
        iconSize = 16.dp,
        itemData = sharedItemData(item),
    )
}

@Composable
fun ArticlesSharedSection(
    fetchState: FetchState<List<SharedItem>>,
    onItemClick: (SharedItem) -> Unit,
    onSeeAll: (SeeAllElement) -> Unit,
    modifier: Modifier = Modifier,
    onCardCloseButtonClick: () -> Unit = {},
    onItemVisible: (String) -> Unit = {},
    onSwipe: (SwipeDirection) -> Unit = {},
    startSpacing: Dp = 0.dp,
) {
    val context = LocalContext.current
    // Resolved once so that the non-composable formatGiftDate can look up strings for every card.
    val resources = context.resources
    UtilitySection(
        fetchState = fetchState,
        headerTitle = stringResource(R.string.articles_you_shared_title),
        onHeaderClick = { onSeeAll(SeeAllElement.CARET) },
        keySelector = SharedItem::uri,
        modifier = modifier,
        onCardCloseButtonClick = onCardCloseButtonClick,
        onItemVisible = { item: SharedItem, _: Int -> onItemVisible(item.uri) },
        onSwipe = onSwipe,
        startSpacing = startSpacing,
        buildCard = { item: SharedItem, index: Int, itemModifier: Modifier ->
            GiftSectionContent(resources, onItemClick, item, index, itemModifier)
        }
    )
}

/**
 * Formats the shared date: a fallback text for 0, "today" and "yesterday" texts,
 * otherwise the formatted date.
 */
fun formatGiftDate(sharedDate: Long, resources: Resources): String {
    // Zero is treated as an unset date, not as the epoch instant.
    if (sharedDate == 0L) {
        return resources.getString(R.string.shared_date_fallback)
    }
    // This conversion and LocalDate.now() both use the system default zone, so the checks below
    // compare calendar days.
    val date = Instant.ofEpochMilli(sharedDate).atZone(ZoneId.systemDefault()).toLocalDate()
    val today = LocalDate.now()
    if (date == today) {
        return resources.getString(R.string.gifted_date_today)
    }
    // If today is day 10 of a month, day 9 matches here and day 8 falls through to the formatted
    // text.
    if (date == today.minusDays(1L)) {
        return resources.getString(R.string.gifted_date_yesterday)
    }
    return resources.getString(R.string.gifted_date_format, formatDate(date, today))
}
