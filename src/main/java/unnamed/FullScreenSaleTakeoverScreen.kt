/*
 * Draws the takeover as one Column that fills its space, scrolls vertically and centres each
 * child. The private UrgencyText renders the optional first line. The only state is the remembered
 * scroll position, so everything shown comes from the arguments, and both clicks go straight to
 * the caller. Test tags on the column and on both buttons let UI tests find them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.fullscreensaletakeover.Headline
import com.peltador.android.growthui.fullscreensaletakeover.UrgencyMessage
import com.peltador.android.tpl.button.EmphasisButton
import com.peltador.android.tpl.button.StandardButton

/**
 * The full-screen sale takeover: the urgency line (when there is one; the free month's final days
 * in the alert colour), the headline, the subheadline, then the learn-more button
 * ([onPrimaryAction]) and the close button ([onSecondaryAction]). Colours follow the theme the
 * takeover is drawn in (see SaleTakeoverTheme), not the device's.
 */
@Composable
fun FullScreenSaleTakeoverScreen(
    headline: Headline,
    subheadline: String,
    learnMoreCTA: String,
    urgencyMessage: UrgencyMessage,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The background comes before verticalScroll, so it stays put
    // while the content moves. The padding comes after the scroll, so it scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TplColors.background.getComposeColor())
            .verticalScroll(rememberScrollState())
            .padding(horizontal = SpacingTokens.blockSpacing, vertical = SpacingTokens.SectionGap)
            .testTag("full_screen_sale_takeover"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // FinalDays draws in crimson and Message in the primary text colour. None draws nothing,
        // so the headline becomes the first child.
        when (urgencyMessage) {
            is UrgencyMessage.FinalDays -> UrgencyText(urgencyMessage.text, TplColors.crimson)
            is UrgencyMessage.Message -> UrgencyText(urgencyMessage.text, TplColors.textPrimary)
            UrgencyMessage.None -> Unit
        }
        // The heading semantics let accessibility services jump straight to the headline.
        Text(
            text = headline.text,
            modifier = Modifier.fillMaxWidth().semantics { heading() },
            color = TplColors.headline.getComposeColor(),
            textAlign = TextAlign.Center,
            style = TypographyTokens.heading32,
        )
        Spacer(modifier = Modifier.height(SpacingTokens.compactBlockSpacing))
        Text(
            text = subheadline,
            modifier = Modifier.fillMaxWidth(),
            color = TplColors.textPrimary.getComposeColor(),
            textAlign = TextAlign.Center,
            style = TypographyTokens.body16,
        )
        // The largest gap, before the buttons, reuses the section spacing that also pads the
        // column vertically.
        Spacer(modifier = Modifier.height(SpacingTokens.SectionGap))
        // widthIn(max = 300.dp) before fillMaxWidth caps the button: with 400 dp available it
        // fills 300 dp, and with 280 dp it fills all 280.
        EmphasisButton(
            onClick = onPrimaryAction,
            modifier = Modifier.widthIn(max = 300.dp).fillMaxWidth().testTag("full_screen_sale_takeover_learn_more"),
        ) {
            Text(text = learnMoreCTA)
        }
        StandardButton(
            onClick = onSecondaryAction,
            modifier = Modifier
                .padding(top = SpacingTokens.baseSpacing)
                .widthIn(max = 300.dp)
                .fillMaxWidth()
                .testTag("full_screen_sale_takeover_close"),
        ) {
            // The close label comes from resources, while every other text comes from the caller.
            Text(text = stringResource(R.string.full_screen_sale_takeover_close))
        }
    }
}

/**
 * The bottom padding sits inside the line's own modifier, so its gap to the headline disappears
 * along with the line.
 */
@Composable
private fun UrgencyText(text: String, color: TPLSwatch) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(bottom = SpacingTokens.baseSpacing),
        color = color.getComposeColor(),
        textAlign = TextAlign.Center,
        style = TypographyTokens.label14,
    )
}
