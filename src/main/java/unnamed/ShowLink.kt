package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler

/** A show's name as a link: a tap opens [showUrl] (no link when it is blank). */
@Composable
fun ShowLink(showName: String, showUrl: String, modifier: Modifier = Modifier) {
    val uriHandler = LocalUriHandler.current
    AppText(
        text = showName,
        modifier = modifier
            .padding(horizontal = ListenSpacing.horizontal)
            .clickable(enabled = showUrl.isNotBlank()) { uriHandler.openUri(showUrl) },
        style = AppTypography.link,
        color = LocalAppColors.current.link,
    )
}
