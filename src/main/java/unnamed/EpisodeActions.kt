/*
 * Lays out an episode's action icons in one vertically centred row: an optional bookmark toggle
 * and an overflow icon. Both icons are sized by the card variant and tinted with the theme's
 * primary icon colour. The composable holds no state, so the caller owns isSaved and must change
 * it in response to onSaveClick for the icon to flip.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.peltador.android.listen.implementation.composable.card.ui.CardVariant

/**
 * An episode's save button (when [showSaveButton]; filled when [isSaved]) and its more button; each
 * tap passes [episodeId] on.
 */
@Composable
fun EpisodeActions(
    episodeId: String,
    showSaveButton: Boolean,
    modifier: Modifier = Modifier,
    variant: CardVariant = CardVariant.Medium,
    isSaved: Boolean = false,
    onSaveClick: (String) -> Unit = {},
    onMoreClick: (String) -> Unit = {},
) {
    // Read once from the composition local so that both icons share it; a change of app colours
    // recomposes the row.
    val tint = LocalAppColors.current.iconPrimary
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(ListenSpacing.small), verticalAlignment = Alignment.CenterVertically) {
        // When the save button is hidden, the row holds only the more icon.
        if (showSaveButton) {
            IconButton(onClick = { onSaveClick(episodeId) }) {
                // Both the icon and its spoken label follow isSaved. For example, false shows the
                // outlined bookmark, which is announced as Save.
                Icon(
                    if (isSaved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                    contentDescription = if (isSaved) "Unsave" else "Save",
                    modifier = Modifier.size(variant.iconSize),
                    tint = tint,
                )
            }
        }
        // The more button is shown every time, whatever showSaveButton is.
        IconButton(onClick = { onMoreClick(episodeId) }) {
            Icon(Icons.Filled.MoreVert, contentDescription = "More", modifier = Modifier.size(variant.iconSize), tint = tint)
        }
    }
}
