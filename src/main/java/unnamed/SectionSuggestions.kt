/*
 * Renders the search screen's browse suggestions in one full-width column. A header and a list of
 * rows appear only when the loaded most-popular data is non-empty, and the link to more sections
 * follows in every case. Every tappable row passes a single string upward through
 * onSectionSelected: the article's uri or the sections url. The caller therefore decides
 * navigation for both kinds of row.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.peltador.android.R

/**
 * What the search screen offers before anything is typed: the most-popular articles (once loaded)
 * and a row that opens the list of all sections ([sectionsUrl]). A tap hands the item's uri to
 * [onSectionSelected].
 */
@Composable
fun SectionSuggestions(
    state: BrowseSectionsState,
    onSectionSelected: (String) -> Unit,
    sectionsUrl: String,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Null data becomes an empty list, so the header and rows are left out entirely rather
        // than drawn empty.
        val mostPopular = state.mostPopular.data.orEmpty()
        if (mostPopular.isNotEmpty()) {
            Text(
                text = stringResource(R.string.search_browse_most_popular),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style = AppTheme.typography.titleSmall,
                color = AppTheme.colors.content,
            )
            // One row per item, each followed by a divider, including after the last item.
            mostPopular.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSectionSelected(item.uri) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the title whatever width the optional thumbnail leaves.
                    // Long titles stop at three lines with an ellipsis.
                    Text(
                        text = item.title,
                        modifier = Modifier.weight(1f),
                        style = AppTheme.typography.bodyMedium,
                        color = AppTheme.colors.content,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The 56dp cropped thumbnail appears only when the item has an image url. The
                    // item's credit serves as its content description.
                    item.imageUrl?.let { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = item.credit,
                            modifier = Modifier.padding(start = 12.dp).size(56.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                SectionDivider(DividerStyles.regular)
            }
        }
        // Shown even when no popular items loaded, so the screen always offers a way to the full
        // list of sections.
        Text(
            text = stringResource(R.string.search_browse_more_sections),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSectionSelected(sectionsUrl) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.accent,
        )
    }
}
