/*
 * Renders the saved-articles carousel section and formats each item's saved date.
 * SavedArticlesSection hands the fetch state to carouselSectionContent. That call draws one
 * UtilityArticleItem per article keyed by its id, sends item clicks to the caller, and reports the
 * caret as the see-all element. formatSavedDate turns a date string into a today text, a formatted
 * date or a fallback text, and takes now and the zone as parameters so results can be pinned.
 */
package unnamed

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.peltador.android.api.cms.Asset
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.you.youtab.composable.utility.UtilityArticleItem
import com.peltador.android.features.you.youtab.composable.utility.carouselSectionContent
import com.peltador.android.features.you.youtab.composable.utility.visibleItemCount
import com.peltador.android.features.you.youtab.utility.SeeAllElement
import com.peltador.android.features.you.youtab.utility.SwipeDirection

import java.time.Instant
import java.time.ZoneId

@Composable
fun SavedArticlesSection(
    fetchState: FetchState<List<SavedArticle>>,
    maxItemCount: Int,
    onArticleClick: (SavedArticle) -> Unit,
    onSeeAllClick: (SeeAllElement) -> Unit,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    onItemIndexed: (SavedArticle, Int) -> Unit = { _, _ -> },
    onSwipe: (SwipeDirection) -> Unit = {},
    itemSpacing: Dimension = Dimension(0f)
) {
    // Resources are read once here and captured by the item lambda so each item can format its
    // date with them.
    val resources = LocalContext.current.resources
    // The item count is capped through visibleItemCount, and the index passed to the item lambda
    // is ignored.
    carouselSectionContent(
        fetchState = fetchState,
        title = resolveString(R.string.saved_section_title),
        maxItemCount = visibleItemCount(fetchState, maxItemCount),
        onSeeAllClick = { onSeeAllClick(SeeAllElement.CARET) },
        modifier = modifier,
        itemKey = { it.id },
        onAction = onAction,
        onItemIndexed = onItemIndexed,
        onSwipe = onSwipe,
        itemSpacing = itemSpacing
    ) { item, _, itemModifier ->
        UtilityArticleItem(
            item.title,
            formatSavedDate(item.savedDate, resources),
            item.summary,
            { onArticleClick(item) },
            itemModifier,
            Asset.isOpinion(item.tone),
            R.drawable.ic_saved_small,
            dividerThickness = Dimension(1f),
            image = item.image
        )
    }
}

/**
 * Formats the date an item was saved: "today", a formatted date, or a fallback text
 * when the date can't be parsed.
 */
fun formatSavedDate(
    savedDate: String,
    resources: Resources,
    now: Instant = Instant.now(),
    zoneId: ZoneId = ZoneId.systemDefault()
): String {
    // A date that can't be parsed returns the fallback string at once, so relativeDay is only
    // reached with a parsed instant.
    val savedInstant = parseSavedInstant(savedDate, zoneId)
        ?: return resources.getString(R.string.saved_date_fallback)
    // The saved instant and now are compared in the same zone, and a past date is formatted
    // against today's local date in that zone.
    return when (val relative = relativeDay(savedInstant, now, zoneId)) {
        RelativeDay.Today -> resources.getString(R.string.saved_date_today)
        is RelativeDay.OnDate -> resources.getString(
            R.string.saved_date_format,
            formatRelativeDate(relative.date, now.atZone(zoneId).toLocalDate())
        )
    }
}
