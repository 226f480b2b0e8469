package com.peltador.android.onboarding.compose.newsletters

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import unnamed.Spacing
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.toColor

/**
 * One newsletter of the onboarding list: its name and a switch showing whether it is on. A tap on
 * the row toggles it; a disabled row ignores taps.
 */
@Composable
fun NewsletterOptionItem(
    option: NewsletterOption,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = isSelected, enabled = isEnabled, role = Role.Switch, onValueChange = { onClick() })
            .testTag("onboarding_newsletter_${option.productCode}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = option.displayName,
            modifier = Modifier.weight(1f).padding(end = Spacing.medium),
            color = TplColors.textPrimary.toColor(),
            style = TypographyTokens.body16,
        )
        // The row handles the tap, so the switch itself takes none.
        Switch(checked = isSelected, onCheckedChange = null, enabled = isEnabled)
    }
}
