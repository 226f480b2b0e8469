package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.android.features.you.youtab.utility.models.SharedMediaItem
import com.peltador.android.utils.TimeStampUtil
import java.util.concurrent.TimeUnit

/** A swatch's colour in the current light or dark theme. */
@Composable
fun TplExtendedColor.asColor() = getComposeColor()

/**
 * A list screen's top bar on its surface: a back button and [title]; once the list under it is
 * [isScrolled], a divider marks its lower edge.
 */
@Composable
fun TopBar(title: String, isScrolled: Boolean, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val surface = LocalSurfaceStyle.current
    Column(modifier = modifier.fillMaxWidth().background(surface.background)) {
        Row(modifier = Modifier.fillMaxWidth().padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = surface.content)
            }
            Text(text = title, color = surface.content, style = TypographyTokens.headline)
        }
        if (isScrolled) {
            HorizontalDivider(color = TplColors.swatch11.asColor())
        }
    }
}

/** An article row: the [headline] beside its [thumbnail], the [footer] under both; a tap calls [onClick]. */
@Composable
fun ArticleRowLayout(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    thumbnail: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    headline: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.weight(1f)) { headline() }
            Spacer(Modifier.width(16.dp))
            thumbnail()
        }
        footer()
    }
}

/** The column a row's headline texts stand in. */
@Composable
fun HeadlineContainer(content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) { content() }
}

/** A share time (epoch milliseconds) relative to now ("2 hours ago"). */
fun formatSharedTime(sharedAtMillis: Long, timeStampUtil: TimeStampUtil): String =
    timeStampUtil.formatTime(sharedAtMillis, TimeUnit.MILLISECONDS)

/** A gift share carries the gift badge on its thumbnail. */
fun hasThumbnailBadge(item: SharedMediaItem): Boolean = item is SharedMediaItem.Gift

/** Marks a progress indicator busy for accessibility while [isLoading]. */
fun Modifier.loading(isLoading: Boolean): Modifier =
    if (isLoading) semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate } else this
