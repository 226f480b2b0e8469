/*
 * Holds and draws an onboarding screen's header line: one string resource, shown centred in the
 * secondary text colour with the label style.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/** An optional line shown above an onboarding screen's title. */
class ScreenHeader(@StringRes val text: Int)

/**
 * The resource is resolved during composition, so header.text must be a valid string resource id.
 */
@Composable
fun ScreenHeaderContent(header: ScreenHeader, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(header.text),
        modifier = modifier,
        color = TplColors.secondaryText.toColor(),
        textAlign = TextAlign.Center,
        style = TypographyTokens.label,
    )
}
