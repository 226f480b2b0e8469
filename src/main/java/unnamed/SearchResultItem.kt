/*
 * Renders one SearchResult as a Compose row: a weighted text column, then an optional thumbnail.
 * The kicker, summary and byline/date line are left out when null or blank, so the column closes
 * up without empty lines. The headline is always drawn, and its colour depends on isRead.
 */
package unnamed

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * A search result row: kicker, headline (dimmed once read), summary, byline and date, and the
 * thumbnail at the end. A tap hands the result's id to [onClick].
 */
@Composable
fun SearchResultItem(result: SearchResult, modifier: Modifier = Modifier, onClick: (String) -> Boolean) {
    // DateFormat.getMediumDateFormat needs a Context to pick the device's date format, so the
    // context is read once during composition.
    val context = LocalContext.current
    // clickable comes before padding, so the tap area and ripple cover the padded edges as well as
    // the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(result.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // weight(1f) gives the text column whatever width the thumbnail leaves, so long headlines
        // wrap instead of pushing the image off the row.
        Column(modifier = Modifier.weight(1f)) {
            // takeIf treats empty or whitespace-only kickers as missing, so no blank label is laid
            // out.
            result.kicker?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTheme.typography.labelSmall, color = AppTheme.colors.contentSecondary)
            }
            // The headline has no blank check because SearchResult.from turns a missing headline
            // into an empty string.
            Text(
                text = result.headline,
                style = AppTheme.typography.titleSmall,
                color = if (result.isRead) AppTheme.colors.contentSecondary else AppTheme.colors.content,
            )
            // The summary is capped at three lines and ellipsized, which keeps row heights
            // bounded.
            result.summary?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.contentSecondary,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // listOfNotNull drops whichever part is missing, so the separator appears only between
            // two present parts: "By A" plus a date gives "By A · <date>", and either part alone
            // gives that part alone.
            val byline = listOfNotNull(
                result.byline?.takeIf { it.isNotBlank() },
                result.published?.let { DateFormat.getMediumDateFormat(context).format(it) },
            ).joinToString(" · ")
            // With neither a byline nor a date the joined string is empty, and this check skips
            // the line.
            if (byline.isNotEmpty()) {
                Text(text = byline, style = AppTheme.typography.labelSmall, color = AppTheme.colors.contentSecondary)
            }
        }
        // The url is only null-checked, so any non-null url gets the 72dp image slot, cropped to
        // fill the square.
        result.thumbnailUrl?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp).size(72.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
