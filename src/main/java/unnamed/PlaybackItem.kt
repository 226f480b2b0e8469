/*
 * Draws one episode's playback row: an icon button, a short progress bar and the time text, laid
 * out in a row. The icon is picked lock first, then pause, then play. The bar appears only once
 * some share has played. Every color comes from the app's color set.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.listen.implementation.composable.card.ui.CardVariant

/**
 * An episode's play/pause button (a lock when [isLocked]), its played share [progress] and
 * [timeText]; a tap on the button passes [id] on.
 */
@Composable
fun PlaybackItem(
    id: String,
    progress: Float,
    timeText: String,
    variant: CardVariant,
    modifier: Modifier = Modifier,
    isLocked: Boolean = false,
    isPlaying: Boolean = false,
    onClick: (String) -> Unit = {},
) {
    val colors = LocalAppColors.current
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(ListenSpacing.small), verticalAlignment = Alignment.CenterVertically) {
        // The tap passes back the row's id, so one callback can serve many rows and still tell
        // them apart.
        IconButton(onClick = { onClick(id) }) {
            Icon(
                when {
                    // Lock is checked before isPlaying, so a locked episode shows the lock even
                    // while it plays.
                    isLocked -> Icons.Filled.Lock
                    isPlaying -> Icons.Filled.Pause
                    else -> Icons.Filled.PlayArrow
                },
                contentDescription = if (isPlaying) "Pause" else "Play",
                modifier = Modifier.size(variant.iconSize),
                tint = colors.iconPrimary,
            )
        }
        // At zero or negative progress no bar is drawn; 0.25 fills a quarter of the 48 dp bar.
        if (progress > 0f) {
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.width(48.dp), color = colors.primary, trackColor = colors.playbackTrack)
        }
        AppText(text = timeText, style = AppTypography.caption, color = colors.contentSecondary)
    }
}
