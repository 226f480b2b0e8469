package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.tpl.button.EmphasisButton
import com.peltador.android.tpl.button.StandardButton

/** Options laid out per row of the user panels grid. */
private const val GRID_COLUMNS = 3

/**
 * The sections to pick from, [GRID_COLUMNS] to a row. Preselected sections ([preselectedIds]) show
 * as chosen and can't be toggled; the reader's picks ([selectedIds]) show as chosen; once
 * [limitReached], the sections in neither set are disabled, so only picks can be taken back. Only
 * the tapped option's id reaches [onClick].
 */
@Composable
fun UserPanelsOptionGrid(
    options: List<OnboardingOption>,
    preselectedIds: Set<String>,
    selectedIds: List<String>,
    limitReached: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.baseSpacing),
    ) {
        options.chunked(GRID_COLUMNS).forEach { rowOptions ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.baseSpacing),
            ) {
                rowOptions.forEach { option ->
                    val preselected = option.id in preselectedIds
                    val selected = option.id in selectedIds
                    StandardButton(
                        onClick = { onClick(option.id) },
                        modifier = Modifier.weight(1f).testTag("user_panels_option_${option.id}"),
                        enabled = !preselected && (selected || !limitReached),
                        selected = preselected || selected,
                    ) {
                        Text(text = option.label, textAlign = TextAlign.Center, maxLines = 2)
                    }
                }
                // Weighted spacers fill a short last row, so its cells keep a full row's width.
                repeat(GRID_COLUMNS - rowOptions.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * The user panels step's buttons: continue with the picks (showing progress while they are
 * submitted) and let the app decide instead.
 */
@Composable
fun UserPanelOptionButton(
    isSubmitting: Boolean,
    isDecideForMeEnabled: Boolean,
    onContinue: () -> Unit,
    onDecideForMe: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = SpacingTokens.baseSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmphasisButton(
            onClick = onContinue,
            modifier = Modifier.widthIn(max = 300.dp).fillMaxWidth().testTag("user_panels_continue"),
            enabled = !isSubmitting,
            loading = isSubmitting,
        ) {
            Text(text = stringResource(R.string.user_panels_continue))
        }
        StandardButton(
            onClick = onDecideForMe,
            modifier = Modifier
                .padding(top = SpacingTokens.baseSpacing)
                .widthIn(max = 300.dp)
                .fillMaxWidth()
                .testTag("user_panels_decide_for_me"),
            enabled = isDecideForMeEnabled,
        ) {
            Text(text = stringResource(R.string.user_panels_decide_for_me))
        }
    }
}

/**
 * A 10 dp shadow strip over the bottom of scrolling content, shown only while [visible] (more
 * content lies below).
 */
@Composable
fun OnboardingScrollContentShadow(visible: Boolean, modifier: Modifier = Modifier) {
    if (!visible) return
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.12f)))),
    )
}
